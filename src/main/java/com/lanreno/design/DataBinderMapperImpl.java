/*
 * Turns an inflated root view and its layout resource id into the matching generated binding
 * object, and answers the reverse lookups a module mapper is asked for. getDataBinder first maps
 * the R.layout id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that
 * the view's tag is exactly the string recorded for that layout before it constructs the binding.
 * getLayoutId goes the other way, from tag string to R.layout id, and convertBrIdToString turns
 * binding property ids into names. All tables are static, filled once in static initializers, and
 * only read afterwards.
 */
package com.lanreno.design;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanreno.design.databinding.ActivityAutomaticGenerateBindingImpl;
import com.lanreno.design.databinding.ActivityAutomaticGenerateShowBindingImpl;
import com.lanreno.design.databinding.ActivityCroppingBindingImpl;
import com.lanreno.design.databinding.ActivityDrawingBoardBindingImpl;
import com.lanreno.design.databinding.ActivityIconSeBindingImpl;
import com.lanreno.design.databinding.ActivityImageListBindingImpl;
import com.lanreno.design.databinding.ActivityLauncherBindingImpl;
import com.lanreno.design.databinding.ActivityLookOverBindingImpl;
import com.lanreno.design.databinding.ActivityMainBindingImpl;
import com.lanreno.design.databinding.ActivityMyBindingImpl;
import com.lanreno.design.databinding.ActivitySaveBindingImpl;
import com.lanreno.design.databinding.ActivityTrademarkEditBindingImpl;
import com.lanreno.design.databinding.ActivityVipBindingImpl;
import com.lanreno.design.databinding.ActivityVipPayBindingImpl;
import com.lanreno.design.databinding.FraAutomaticGenerateBindingImpl;
import com.lanreno.design.databinding.FraAutomaticGenerateTwoBindingImpl;
import com.lanreno.design.databinding.FraMainMyBindingImpl;
import com.lanreno.design.databinding.FraMainOneBindingImpl;
import com.lanreno.design.databinding.FraMainTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder, and an InnerLayoutIdLookup
 * entry. Adding or renaming a layout means touching all four; a missing entry makes getDataBinder
 * return null or getLayoutId return 0 without any error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 through 19 and must stay above zero, because SparseIntArray.get answers 0
   * for a missing key and getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYAUTOMATICGENERATE = 1;

  private static final int LAYOUT_ACTIVITYAUTOMATICGENERATESHOW = 2;

  private static final int LAYOUT_ACTIVITYCROPPING = 3;

  private static final int LAYOUT_ACTIVITYDRAWINGBOARD = 4;

  private static final int LAYOUT_ACTIVITYICONSE = 5;

  private static final int LAYOUT_ACTIVITYIMAGELIST = 6;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 7;

  private static final int LAYOUT_ACTIVITYLOOKOVER = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMY = 10;

  private static final int LAYOUT_ACTIVITYSAVE = 11;

  private static final int LAYOUT_ACTIVITYTRADEMARKEDIT = 12;

  private static final int LAYOUT_ACTIVITYVIP = 13;

  private static final int LAYOUT_ACTIVITYVIPPAY = 14;

  private static final int LAYOUT_FRAAUTOMATICGENERATE = 15;

  private static final int LAYOUT_FRAAUTOMATICGENERATETWO = 16;

  private static final int LAYOUT_FRAMAINMY = 17;

  private static final int LAYOUT_FRAMAINONE = 18;

  private static final int LAYOUT_FRAMAINTWO = 19;

  /**
   * Keys are R.layout resource ids and values are the local constants above; the initial capacity
   * of 19 matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Filled once when the class is initialized; each R.layout id maps to exactly one local
    // constant, so the switch in getDataBinder can dispatch on it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_generate, LAYOUT_ACTIVITYAUTOMATICGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_generate_show, LAYOUT_ACTIVITYAUTOMATICGENERATESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cropping, LAYOUT_ACTIVITYCROPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawing_board, LAYOUT_ACTIVITYDRAWINGBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icon_se, LAYOUT_ACTIVITYICONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_list, LAYOUT_ACTIVITYIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_over, LAYOUT_ACTIVITYLOOKOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save, LAYOUT_ACTIVITYSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trademark_edit, LAYOUT_ACTIVITYTRADEMARKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_automatic_generate, LAYOUT_FRAAUTOMATICGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_automatic_generate_two, LAYOUT_FRAAUTOMATICGENERATETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
  }

  /**
   * Returns null when layoutId is not one of the layouts listed here; for a listed layout it
   * either returns a new binding or throws, and never returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_cropping maps to 3 and reaches the LAYOUT_ACTIVITYCROPPING case;
    // an id not put in the table makes get return 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed here, so views of other
      // layouts are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // Both overloads throw this same unchecked exception when the root of a listed layout has
        // no tag.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTOMATICGENERATE: {
          // The tag must equal the exact string layout/<name>_0. A view tagged for a different
          // layout, or carrying a non-String tag, fails String.equals and reaches the
          // IllegalArgumentException, whose message includes the received tag.
          if ("layout/activity_automatic_generate_0".equals(tag)) {
            return new ActivityAutomaticGenerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_generate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATICGENERATESHOW: {
          if ("layout/activity_automatic_generate_show_0".equals(tag)) {
            return new ActivityAutomaticGenerateShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_generate_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPPING: {
          if ("layout/activity_cropping_0".equals(tag)) {
            return new ActivityCroppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cropping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWINGBOARD: {
          if ("layout/activity_drawing_board_0".equals(tag)) {
            return new ActivityDrawingBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawing_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYICONSE: {
          if ("layout/activity_icon_se_0".equals(tag)) {
            return new ActivityIconSeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_icon_se is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGELIST: {
          if ("layout/activity_image_list_0".equals(tag)) {
            return new ActivityImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKOVER: {
          if ("layout/activity_look_over_0".equals(tag)) {
            return new ActivityLookOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_over is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMY: {
          if ("layout/activity_my_0".equals(tag)) {
            return new ActivityMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVE: {
          if ("layout/activity_save_0".equals(tag)) {
            return new ActivitySaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEMARKEDIT: {
          if ("layout/activity_trademark_edit_0".equals(tag)) {
            return new ActivityTrademarkEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trademark_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAAUTOMATICGENERATE: {
          if ("layout/fra_automatic_generate_0".equals(tag)) {
            return new FraAutomaticGenerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_automatic_generate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAAUTOMATICGENERATETWO: {
          if ("layout/fra_automatic_generate_two_0".equals(tag)) {
            return new FraAutomaticGenerateTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_automatic_generate_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layout id, since each of the 19 local constants has a case that
    // returns or throws.
    return null;
  }

  /**
   * Array overload: null or empty input gives null. For a listed layout only the first view's tag
   * is checked, and a missing tag throws. Even when a tag is present, no case constructs a
   * binding, so this method returns null for every layout listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string to its R.layout id, or to 0 for a
   * null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: layout/activity_main_0 yields R.layout.activity_main, while layout/activity_main_1
    // is not a key and yields 0. The null check on tmpVal prevents a NullPointerException from
    // unboxing a missing value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id: 0 gives _all and 1 gives onClickListener, while any
   * other id gets null from SparseArray.get. These entries must match the constants declared in
   * BR.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only this package's layouts are handled here. The two listed mappers cover the layouts and
    // ids of the data binding base adapters and com.brarefen.common.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new list and new mapper instances are created on every call; nothing here caches them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs only when sKeys is first accessed, which is the first
   * convertBrIdToString call, so the table is not built until it is needed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  /**
   * Keys are the same tag strings compared in getDataBinder's switch, and values are the same
   * R.layout ids keyed in INTERNAL_LAYOUT_ID_LOOKUP. Like InnerBrLookup, the table is built on the
   * first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_automatic_generate_0", com.lanreno.design.R.layout.activity_automatic_generate);
      sKeys.put("layout/activity_automatic_generate_show_0", com.lanreno.design.R.layout.activity_automatic_generate_show);
      sKeys.put("layout/activity_cropping_0", com.lanreno.design.R.layout.activity_cropping);
      sKeys.put("layout/activity_drawing_board_0", com.lanreno.design.R.layout.activity_drawing_board);
      sKeys.put("layout/activity_icon_se_0", com.lanreno.design.R.layout.activity_icon_se);
      sKeys.put("layout/activity_image_list_0", com.lanreno.design.R.layout.activity_image_list);
      sKeys.put("layout/activity_launcher_0", com.lanreno.design.R.layout.activity_launcher);
      sKeys.put("layout/activity_look_over_0", com.lanreno.design.R.layout.activity_look_over);
      sKeys.put("layout/activity_main_0", com.lanreno.design.R.layout.activity_main);
      sKeys.put("layout/activity_my_0", com.lanreno.design.R.layout.activity_my);
      sKeys.put("layout/activity_save_0", com.lanreno.design.R.layout.activity_save);
      sKeys.put("layout/activity_trademark_edit_0", com.lanreno.design.R.layout.activity_trademark_edit);
      sKeys.put("layout/activity_vip_0", com.lanreno.design.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", com.lanreno.design.R.layout.activity_vip_pay);
      sKeys.put("layout/fra_automatic_generate_0", com.lanreno.design.R.layout.fra_automatic_generate);
      sKeys.put("layout/fra_automatic_generate_two_0", com.lanreno.design.R.layout.fra_automatic_generate_two);
      sKeys.put("layout/fra_main_my_0", com.lanreno.design.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.lanreno.design.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_two_0", com.lanreno.design.R.layout.fra_main_two);
    }
  }
}
