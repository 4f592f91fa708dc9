/*
 * Shows a banner whose pages are drawable resource ids. Each page is an ImageView made in code
 * that fills the banner, and the holder keeps that view so that binding only sets the image.
 */
package com.lanreno.design.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages, each an image resource id shown in a full-size ImageView.
 */
public class FilmBannerAdapter extends BannerAdapter<Integer, FilmBannerAdapter.BannerViewHolder> {

    public FilmBannerAdapter(List<Integer> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is made in code, not inflated, so the holder's view is the ImageView
        // itself.
        ImageView imageView = new ImageView(parent.getContext());
        // The banner's pages must fill the banner.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP keeps the aspect ratio and crops any overflow, so pages of any size fill the
        // frame.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
        // The Integer is unboxed, so a null entry in the list would throw here.
        holder.imageView.setImageResource(data);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
