/*
 * Stands alone rather than on BaseActivity: it sets its layout, wires the toolbar back icon to
 * finish, and fills in the icon, label and version name from the package manager.
 */
package com.brarefen.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;

/**
 * The app's icon, name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, which find nothing
        // until it is.
        setContentView(R.layout.common_activity_about);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(R.string.common_about_title);
        findViewById(R.id.iv_toolbar_left).setOnClickListener(v -> finish());

        PackageManager pm = getPackageManager();
        ((ImageView) findViewById(R.id.common_iv_icon)).setImageDrawable(getApplicationInfo().loadIcon(pm));
        ((TextView) findViewById(R.id.common_tv_app_name)).setText(getApplicationInfo().loadLabel(pm));
        // If this package is not found, version is empty and the version line shows the format
        // string with an empty value.
        String version;
        try {
            version = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.common_tv_version)).setText(getString(R.string.common_about_version, version));
    }
}
