/*
 * Maps this package's data-bound layout resource IDs and root-view tags to the binding classes
 * that wrap them, through the DataBinderMapper contract. A static SparseIntArray turns each
 * R.layout ID into a small local number from 1 to 52. getDataBinder switches on that number,
 * checks the root view's tag string and constructs the matching BindingImpl with the given
 * component and view. getLayoutId goes the other way, from a tag string back to the R.layout ID,
 * so its result can be fed into getDataBinder; convertBrIdToString names the two binding variable
 * IDs, and collectDependencies lists three mappers from other packages. All lookup tables are
 * filled once in static initializers and are only read afterwards.
 */
package com.zenravik.dhy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenravik.dhy.databinding.ActivityComplaintBindingImpl;
import com.zenravik.dhy.databinding.ActivityComplaintDetailsBindingImpl;
import com.zenravik.dhy.databinding.ActivityComplaintSuccessBindingImpl;
import com.zenravik.dhy.databinding.ActivityDynamincDetailsBindingImpl;
import com.zenravik.dhy.databinding.ActivityEditInformationBindingImpl;
import com.zenravik.dhy.databinding.ActivityImagePreviewBindingImpl;
import com.zenravik.dhy.databinding.ActivityInquiryBindingImpl;
import com.zenravik.dhy.databinding.ActivityLatesMerchantBindingImpl;
import com.zenravik.dhy.databinding.ActivityLoginBindingImpl;
import com.zenravik.dhy.databinding.ActivityMainBindingImpl;
import com.zenravik.dhy.databinding.ActivityMaterialDetailsBindingImpl;
import com.zenravik.dhy.databinding.ActivityMaterialDynamicsBindingImpl;
import com.zenravik.dhy.databinding.ActivityMerchantInfoBindingImpl;
import com.zenravik.dhy.databinding.ActivityMerchantNewsBindingImpl;
import com.zenravik.dhy.databinding.ActivityMoreMerchatsBindingImpl;
import com.zenravik.dhy.databinding.ActivityMustReadBindingImpl;
import com.zenravik.dhy.databinding.ActivityMyAttentionBindingImpl;
import com.zenravik.dhy.databinding.ActivityMyCollectBindingImpl;
import com.zenravik.dhy.databinding.ActivityMyWebviewBindingImpl;
import com.zenravik.dhy.databinding.ActivityPhoneBindingImpl;
import com.zenravik.dhy.databinding.ActivityProductDynamicsBindingImpl;
import com.zenravik.dhy.databinding.ActivitySearchBindingImpl;
import com.zenravik.dhy.databinding.ActivitySelectCategoryBindingImpl;
import com.zenravik.dhy.databinding.ActivitySendMaterialBindingImpl;
import com.zenravik.dhy.databinding.ActivitySendReleaseRulesBindingImpl;
import com.zenravik.dhy.databinding.ActivitySettledBindingImpl;
import com.zenravik.dhy.databinding.ActivityShareAppBindingImpl;
import com.zenravik.dhy.databinding.ActivitySplashBindingImpl;
import com.zenravik.dhy.databinding.ActivitySupplyManagementBindingImpl;
import com.zenravik.dhy.databinding.ActivityWzDetailsBindingImpl;
import com.zenravik.dhy.databinding.ActivtySettingBindingImpl;
import com.zenravik.dhy.databinding.ActivtySuggestionsBindingImpl;
import com.zenravik.dhy.databinding.DialogExplanationBindingImpl;
import com.zenravik.dhy.databinding.DialogSelectImageBindingImpl;
import com.zenravik.dhy.databinding.DialogSelectSexBindingImpl;
import com.zenravik.dhy.databinding.FragmentAttentionBindingImpl;
import com.zenravik.dhy.databinding.FragmentAttentionDynamicsBindingImpl;
import com.zenravik.dhy.databinding.FragmentHomeBindingImpl;
import com.zenravik.dhy.databinding.FragmentHomeItemNewBindingImpl;
import com.zenravik.dhy.databinding.FragmentHomeListBindingImpl;
import com.zenravik.dhy.databinding.FragmentHomeNewBindingImpl;
import com.zenravik.dhy.databinding.FragmentMaterialBindingImpl;
import com.zenravik.dhy.databinding.FragmentMerchantBindingImpl;
import com.zenravik.dhy.databinding.FragmentMerchantInfoBindingImpl;
import com.zenravik.dhy.databinding.FragmentMerchantInfoUrlBindingImpl;
import com.zenravik.dhy.databinding.FragmentMerchantListBindingImpl;
import com.zenravik.dhy.databinding.FragmentMinBindingImpl;
import com.zenravik.dhy.databinding.FragmentMoreMerchantsListBindingImpl;
import com.zenravik.dhy.databinding.FragmentMyCollectBindingImpl;
import com.zenravik.dhy.databinding.FragmentMyCollectToBindingImpl;
import com.zenravik.dhy.databinding.ItmeHomeListTopBindingImpl;
import com.zenravik.dhy.databinding.ItmeMoreMerchantsListTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so separate instances answer the same way. Three places must agree for
 * a layout to bind: a LAYOUT_ constant with its put into INTERNAL_LAYOUT_ID_LOOKUP, a case in
 * getDataBinder with the tag literal, and the tag entry in InnerLayoutIdLookup. If one is left
 * out, getDataBinder returns null for that layout or getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 52 with no gaps, and none is 0. Zero must stay free because
   * SparseIntArray.get returns 0 for a key it lacks, and getDataBinder reads 0 as "not a layout of
   * this mapper". A new layout needs the next unused positive number, which here is 53.
   */
  private static final int LAYOUT_ACTIVITYCOMPLAINT = 1;

  private static final int LAYOUT_ACTIVITYCOMPLAINTDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSUCCESS = 3;

  private static final int LAYOUT_ACTIVITYDYNAMINCDETAILS = 4;

  private static final int LAYOUT_ACTIVITYEDITINFORMATION = 5;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYINQUIRY = 7;

  private static final int LAYOUT_ACTIVITYLATESMERCHANT = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMATERIALDETAILS = 11;

  private static final int LAYOUT_ACTIVITYMATERIALDYNAMICS = 12;

  private static final int LAYOUT_ACTIVITYMERCHANTINFO = 13;

  private static final int LAYOUT_ACTIVITYMERCHANTNEWS = 14;

  private static final int LAYOUT_ACTIVITYMOREMERCHATS = 15;

  private static final int LAYOUT_ACTIVITYMUSTREAD = 16;

  private static final int LAYOUT_ACTIVITYMYATTENTION = 17;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 18;

  private static final int LAYOUT_ACTIVITYMYWEBVIEW = 19;

  private static final int LAYOUT_ACTIVITYPHONE = 20;

  private static final int LAYOUT_ACTIVITYPRODUCTDYNAMICS = 21;

  private static final int LAYOUT_ACTIVITYSEARCH = 22;

  private static final int LAYOUT_ACTIVITYSELECTCATEGORY = 23;

  private static final int LAYOUT_ACTIVITYSENDMATERIAL = 24;

  private static final int LAYOUT_ACTIVITYSENDRELEASERULES = 25;

  private static final int LAYOUT_ACTIVITYSETTLED = 26;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_ACTIVITYSUPPLYMANAGEMENT = 29;

  private static final int LAYOUT_ACTIVITYWZDETAILS = 30;

  private static final int LAYOUT_ACTIVTYSETTING = 31;

  private static final int LAYOUT_ACTIVTYSUGGESTIONS = 32;

  /**
   * Numbers 1 to 32 belong to layouts named activity_ or activty_, 33 to 35 to dialog_ layouts, 36
   * to 50 to fragment_ layouts, and 51 and 52 to itme_ layouts. Within the sequence, the numbers
   * follow the layout names in alphabetical order.
   */
  private static final int LAYOUT_DIALOGEXPLANATION = 33;

  private static final int LAYOUT_DIALOGSELECTIMAGE = 34;

  private static final int LAYOUT_DIALOGSELECTSEX = 35;

  private static final int LAYOUT_FRAGMENTATTENTION = 36;

  private static final int LAYOUT_FRAGMENTATTENTIONDYNAMICS = 37;

  private static final int LAYOUT_FRAGMENTHOME = 38;

  private static final int LAYOUT_FRAGMENTHOMEITEMNEW = 39;

  private static final int LAYOUT_FRAGMENTHOMELIST = 40;

  private static final int LAYOUT_FRAGMENTHOMENEW = 41;

  private static final int LAYOUT_FRAGMENTMATERIAL = 42;

  private static final int LAYOUT_FRAGMENTMERCHANT = 43;

  private static final int LAYOUT_FRAGMENTMERCHANTINFO = 44;

  private static final int LAYOUT_FRAGMENTMERCHANTINFOURL = 45;

  private static final int LAYOUT_FRAGMENTMERCHANTLIST = 46;

  private static final int LAYOUT_FRAGMENTMIN = 47;

  private static final int LAYOUT_FRAGMENTMOREMERCHANTSLIST = 48;

  private static final int LAYOUT_FRAGMENTMYCOLLECT = 49;

  private static final int LAYOUT_FRAGMENTMYCOLLECTTO = 50;

  private static final int LAYOUT_ITMEHOMELISTTOP = 51;

  private static final int LAYOUT_ITMEMOREMERCHANTSLISTTOP = 52;

  /**
   * Keyed by R.layout resource ID and valued by the LAYOUT_ number, with an initial capacity
   * matching the 52 puts below. It is static final and filled in the static block, so it is
   * complete before any method of the class runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each put pairs a layout resource with its local number. A repeated resource key would
    // overwrite the earlier value. Two resources sharing one local number would reach the same
    // case, and the tag check there would reject one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_details, LAYOUT_ACTIVITYCOMPLAINTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_success, LAYOUT_ACTIVITYCOMPLAINTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynaminc_details, LAYOUT_ACTIVITYDYNAMINCDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_information, LAYOUT_ACTIVITYEDITINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry, LAYOUT_ACTIVITYINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lates_merchant, LAYOUT_ACTIVITYLATESMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_details, LAYOUT_ACTIVITYMATERIALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_dynamics, LAYOUT_ACTIVITYMATERIALDYNAMICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_info, LAYOUT_ACTIVITYMERCHANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_news, LAYOUT_ACTIVITYMERCHANTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_merchats, LAYOUT_ACTIVITYMOREMERCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_must_read, LAYOUT_ACTIVITYMUSTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_attention, LAYOUT_ACTIVITYMYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_webview, LAYOUT_ACTIVITYMYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_dynamics, LAYOUT_ACTIVITYPRODUCTDYNAMICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_category, LAYOUT_ACTIVITYSELECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_material, LAYOUT_ACTIVITYSENDMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_release_rules, LAYOUT_ACTIVITYSENDRELEASERULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settled, LAYOUT_ACTIVITYSETTLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_management, LAYOUT_ACTIVITYSUPPLYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wz_details, LAYOUT_ACTIVITYWZDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activty_setting, LAYOUT_ACTIVTYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activty_suggestions, LAYOUT_ACTIVTYSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_explanation, LAYOUT_DIALOGEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_image, LAYOUT_DIALOGSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_sex, LAYOUT_DIALOGSELECTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention, LAYOUT_FRAGMENTATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_dynamics, LAYOUT_FRAGMENTATTENTIONDYNAMICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_item_new, LAYOUT_FRAGMENTHOMEITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_list, LAYOUT_FRAGMENTHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material, LAYOUT_FRAGMENTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant, LAYOUT_FRAGMENTMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_info, LAYOUT_FRAGMENTMERCHANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_info_url, LAYOUT_FRAGMENTMERCHANTINFOURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_list, LAYOUT_FRAGMENTMERCHANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_min, LAYOUT_FRAGMENTMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_merchants_list, LAYOUT_FRAGMENTMOREMERCHANTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_collect, LAYOUT_FRAGMENTMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_collect_to, LAYOUT_FRAGMENTMYCOLLECTTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itme_home_list_top, LAYOUT_ITMEHOMELISTTOP);
    // The last put uses 52, the highest local number, matching the capacity given to the
    // SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itme_more_merchants_list_top, LAYOUT_ITMEMOREMERCHANTSLISTTOP);
  }

  /**
   * Builds the binding for a single root view. With layoutId = R.layout.activity_login, the lookup
   * yields 9, the LAYOUT_ACTIVITYLOGIN case accepts only the tag "layout/activity_login_0", and
   * the result is a new ActivityLoginBindingImpl over that view. A layout ID missing from the
   * table returns null without touching the view. A known ID throws if the tag is missing or
   * belongs to another layout, so a null result here always means the layout is not one of this
   * mapper's.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown keys come back as 0, so any resource ID not put in the static block, including
    // layouts from other packages, ends at the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper, so views of other layouts
      // are never inspected and need no tag.
      final Object tag = view.getTag();
      // Throwing here, rather than returning null, keeps a null result reserved for layouts this
      // mapper does not list.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case here. Each case ends in either
      // a return or a throw, so control never falls through from one case to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          // The literal is on the left of equals, so a tag that is not a String, such as an
          // Integer, simply fails the match and reaches the throw. Each expected tag is "layout/",
          // then the layout's resource name, then "_0".
          if ("layout/activity_complaint_0".equals(tag)) {
            // The component is handed to the binding constructor as received; this method does not
            // read it.
            return new ActivityComplaintBindingImpl(component, view);
          }
          // The message names the expected layout and the tag that was found. For example, a view
          // tagged "layout/activity_main_0" passed with R.layout.activity_complaint gives "The tag
          // for activity_complaint is invalid. Received: layout/activity_main_0".
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTDETAILS: {
          if ("layout/activity_complaint_details_0".equals(tag)) {
            return new ActivityComplaintDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTSUCCESS: {
          if ("layout/activity_complaint_success_0".equals(tag)) {
            return new ActivityComplaintSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMINCDETAILS: {
          if ("layout/activity_dynaminc_details_0".equals(tag)) {
            return new ActivityDynamincDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynaminc_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFORMATION: {
          if ("layout/activity_edit_information_0".equals(tag)) {
            return new ActivityEditInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRY: {
          if ("layout/activity_inquiry_0".equals(tag)) {
            return new ActivityInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLATESMERCHANT: {
          if ("layout/activity_lates_merchant_0".equals(tag)) {
            return new ActivityLatesMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lates_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALDETAILS: {
          if ("layout/activity_material_details_0".equals(tag)) {
            return new ActivityMaterialDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALDYNAMICS: {
          if ("layout/activity_material_dynamics_0".equals(tag)) {
            return new ActivityMaterialDynamicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_dynamics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTINFO: {
          if ("layout/activity_merchant_info_0".equals(tag)) {
            return new ActivityMerchantInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTNEWS: {
          if ("layout/activity_merchant_news_0".equals(tag)) {
            return new ActivityMerchantNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREMERCHATS: {
          if ("layout/activity_more_merchats_0".equals(tag)) {
            return new ActivityMoreMerchatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_merchats is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSTREAD: {
          if ("layout/activity_must_read_0".equals(tag)) {
            return new ActivityMustReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_must_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYATTENTION: {
          if ("layout/activity_my_attention_0".equals(tag)) {
            return new ActivityMyAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECT: {
          if ("layout/activity_my_collect_0".equals(tag)) {
            return new ActivityMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWEBVIEW: {
          if ("layout/activity_my_webview_0".equals(tag)) {
            return new ActivityMyWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONE: {
          if ("layout/activity_phone_0".equals(tag)) {
            return new ActivityPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDYNAMICS: {
          if ("layout/activity_product_dynamics_0".equals(tag)) {
            return new ActivityProductDynamicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_dynamics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCATEGORY: {
          if ("layout/activity_select_category_0".equals(tag)) {
            return new ActivitySelectCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDMATERIAL: {
          if ("layout/activity_send_material_0".equals(tag)) {
            return new ActivitySendMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDRELEASERULES: {
          if ("layout/activity_send_release_rules_0".equals(tag)) {
            return new ActivitySendReleaseRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_release_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTLED: {
          if ("layout/activity_settled_0".equals(tag)) {
            return new ActivitySettledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settled is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAPP: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLYMANAGEMENT: {
          if ("layout/activity_supply_management_0".equals(tag)) {
            return new ActivitySupplyManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supply_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWZDETAILS: {
          if ("layout/activity_wz_details_0".equals(tag)) {
            return new ActivityWzDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wz_details is invalid. Received: " + tag);
        }
        // The tag literal must match the resource name letter for letter, as in
        // "layout/activty_setting_0" here. InnerLayoutIdLookup holds the same string, so changing
        // one without the other breaks the tag-to-layout round trip.
        case  LAYOUT_ACTIVTYSETTING: {
          if ("layout/activty_setting_0".equals(tag)) {
            return new ActivtySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activty_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVTYSUGGESTIONS: {
          if ("layout/activty_suggestions_0".equals(tag)) {
            return new ActivtySuggestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activty_suggestions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPLANATION: {
          if ("layout/dialog_explanation_0".equals(tag)) {
            return new DialogExplanationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_explanation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTIMAGE: {
          if ("layout/dialog_select_image_0".equals(tag)) {
            return new DialogSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSEX: {
          if ("layout/dialog_select_sex_0".equals(tag)) {
            return new DialogSelectSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENTION: {
          if ("layout/fragment_attention_0".equals(tag)) {
            return new FragmentAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENTIONDYNAMICS: {
          if ("layout/fragment_attention_dynamics_0".equals(tag)) {
            return new FragmentAttentionDynamicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attention_dynamics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEITEMNEW: {
          if ("layout/fragment_home_item_new_0".equals(tag)) {
            return new FragmentHomeItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELIST: {
          if ("layout/fragment_home_list_0".equals(tag)) {
            return new FragmentHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEW: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            return new FragmentHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIAL: {
          if ("layout/fragment_material_0".equals(tag)) {
            return new FragmentMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANT: {
          if ("layout/fragment_merchant_0".equals(tag)) {
            return new FragmentMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTINFO: {
          if ("layout/fragment_merchant_info_0".equals(tag)) {
            return new FragmentMerchantInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTINFOURL: {
          if ("layout/fragment_merchant_info_url_0".equals(tag)) {
            return new FragmentMerchantInfoUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_info_url is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTLIST: {
          if ("layout/fragment_merchant_list_0".equals(tag)) {
            return new FragmentMerchantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIN: {
          if ("layout/fragment_min_0".equals(tag)) {
            return new FragmentMinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_min is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREMERCHANTSLIST: {
          if ("layout/fragment_more_merchants_list_0".equals(tag)) {
            return new FragmentMoreMerchantsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_merchants_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOLLECT: {
          if ("layout/fragment_my_collect_0".equals(tag)) {
            return new FragmentMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOLLECTTO: {
          if ("layout/fragment_my_collect_to_0".equals(tag)) {
            return new FragmentMyCollectToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_collect_to is invalid. Received: " + tag);
        }
        // Local number 51. Its tag "layout/itme_home_list_top_0" is also a key in
        // InnerLayoutIdLookup, mapped back to R.layout.itme_home_list_top.
        case  LAYOUT_ITMEHOMELISTTOP: {
          if ("layout/itme_home_list_top_0".equals(tag)) {
            return new ItmeHomeListTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itme_home_list_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITMEMOREMERCHANTSLISTTOP: {
          if ("layout/itme_more_merchants_list_top_0".equals(tag)) {
            return new ItmeMoreMerchantsListTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itme_more_merchants_list_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for layout IDs this mapper does not list.
    // Every case above returns or throws, so a known layout never gets here.
    return null;
  }

  /**
   * Variant for a layout given as several root views, where the tag is read from the first view. A
   * null or empty array gives null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is read only when at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup, and the same 0-for-unknown rule, as in the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is inspected, and the other elements are not read. views[0] must not
      // be null, because getTag is called on it directly.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view path, a known layout whose first root has no tag throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no local numbers. For every known layout with a tagged first view,
      // control falls to the null return, so none of the 52 layouts is matched through this path.
      switch(localizedLayoutId) {
      }
    }
    // Returned for null or empty arrays, for unknown layout IDs, and for every known layout that
    // passes the tag check.
    return null;
  }

  /**
   * Converts a root-view tag string into an R.layout resource ID. For "layout/activity_login_0" it
   * returns R.layout.activity_login, which getDataBinder then maps to local number 9. A null tag,
   * or any string not among the 52 keys, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here also skips the first access to InnerLayoutIdLookup, so a null tag never
    // causes that class to initialize. A map lookup with null would find no entry and give 0
    // anyway.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys initializes that nested class the first time it happens.
    // Its 52-entry map is therefore built on the first call that reaches this line, not when
    // DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integer values, so a missing key yields null. The null is turned into 0
    // here instead of being unboxed, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable ID: 0 gives "_all", 1 gives "mModel", and any other ID
   * gives null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here initializes InnerBrLookup on demand, in the same way as
    // InnerLayoutIdLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as is, so callers must handle null for IDs other than 0 and 1.
    return tmpVal;
  }

  /**
   * Builds a fresh list holding one new instance of each of three other DataBinderMapperImpl
   * classes: the androidx base adapters mapper, the com.chad.library mapper and the
   * com.zenravik.base mapper. Nothing is cached, so each call allocates the list and all three
   * mappers again.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are required because all three classes share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zenravik.base.DataBinderMapperImpl());
    // Returned as a plain ArrayList, so a caller may change it without affecting later calls, each
    // of which builds its own list.
    return result;
  }

  /**
   * Holder for the binding variable names. Keeping them in a nested class means the SparseArray is
   * built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 2 fits exactly the two names put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 maps to "_all" and key 1 to "mModel". These are the only IDs with names, so
      // convertBrIdToString returns null for any other ID.
      sKeys.put(0, "_all");
      sKeys.put(1, "mModel");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId, initialized on first use like
   * InnerBrLookup. Its keys must equal the tag literals tested in getDataBinder, and its values
   * must be the R.layout IDs put into INTERNAL_LAYOUT_ID_LOOKUP. That way,
   * getDataBinder(component, view, getLayoutId(tag)) reaches the case whose check that same tag
   * passes.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 52 tags. The keys are strings, so each lookup hashes the whole tag text and
     * matches it with equals.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Values are full resource IDs from com.zenravik.dhy.R, not the local 1 to 52 numbers. This lets
      // getLayoutId results feed straight back into getDataBinder's lookup.
      sKeys.put("layout/activity_complaint_0", com.zenravik.dhy.R.layout.activity_complaint);
      // Tag keys must be unique, since a second put with the same key would replace the first and
      // leave one tag pointing at the wrong layout.
      sKeys.put("layout/activity_complaint_details_0", com.zenravik.dhy.R.layout.activity_complaint_details);
      sKeys.put("layout/activity_complaint_success_0", com.zenravik.dhy.R.layout.activity_complaint_success);
      sKeys.put("layout/activity_dynaminc_details_0", com.zenravik.dhy.R.layout.activity_dynaminc_details);
      sKeys.put("layout/activity_edit_information_0", com.zenravik.dhy.R.layout.activity_edit_information);
      sKeys.put("layout/activity_image_preview_0", com.zenravik.dhy.R.layout.activity_image_preview);
      sKeys.put("layout/activity_inquiry_0", com.zenravik.dhy.R.layout.activity_inquiry);
      sKeys.put("layout/activity_lates_merchant_0", com.zenravik.dhy.R.layout.activity_lates_merchant);
      sKeys.put("layout/activity_login_0", com.zenravik.dhy.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.zenravik.dhy.R.layout.activity_main);
      sKeys.put("layout/activity_material_details_0", com.zenravik.dhy.R.layout.activity_material_details);
      sKeys.put("layout/activity_material_dynamics_0", com.zenravik.dhy.R.layout.activity_material_dynamics);
      sKeys.put("layout/activity_merchant_info_0", com.zenravik.dhy.R.layout.activity_merchant_info);
      sKeys.put("layout/activity_merchant_news_0", com.zenravik.dhy.R.layout.activity_merchant_news);
      sKeys.put("layout/activity_more_merchats_0", com.zenravik.dhy.R.layout.activity_more_merchats);
      sKeys.put("layout/activity_must_read_0", com.zenravik.dhy.R.layout.activity_must_read);
      sKeys.put("layout/activity_my_attention_0", com.zenravik.dhy.R.layout.activity_my_attention);
      sKeys.put("layout/activity_my_collect_0", com.zenravik.dhy.R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_webview_0", com.zenravik.dhy.R.layout.activity_my_webview);
      sKeys.put("layout/activity_phone_0", com.zenravik.dhy.R.layout.activity_phone);
      sKeys.put("layout/activity_product_dynamics_0", com.zenravik.dhy.R.layout.activity_product_dynamics);
      sKeys.put("layout/activity_search_0", com.zenravik.dhy.R.layout.activity_search);
      sKeys.put("layout/activity_select_category_0", com.zenravik.dhy.R.layout.activity_select_category);
      sKeys.put("layout/activity_send_material_0", com.zenravik.dhy.R.layout.activity_send_material);
      sKeys.put("layout/activity_send_release_rules_0", com.zenravik.dhy.R.layout.activity_send_release_rules);
      sKeys.put("layout/activity_settled_0", com.zenravik.dhy.R.layout.activity_settled);
      sKeys.put("layout/activity_share_app_0", com.zenravik.dhy.R.layout.activity_share_app);
      sKeys.put("layout/activity_splash_0", com.zenravik.dhy.R.layout.activity_splash);
      sKeys.put("layout/activity_supply_management_0", com.zenravik.dhy.R.layout.activity_supply_management);
      sKeys.put("layout/activity_wz_details_0", com.zenravik.dhy.R.layout.activity_wz_details);
      sKeys.put("layout/activty_setting_0", com.zenravik.dhy.R.layout.activty_setting);
      sKeys.put("layout/activty_suggestions_0", com.zenravik.dhy.R.layout.activty_suggestions);
      sKeys.put("layout/dialog_explanation_0", com.zenravik.dhy.R.layout.dialog_explanation);
      sKeys.put("layout/dialog_select_image_0", com.zenravik.dhy.R.layout.dialog_select_image);
      sKeys.put("layout/dialog_select_sex_0", com.zenravik.dhy.R.layout.dialog_select_sex);
      sKeys.put("layout/fragment_attention_0", com.zenravik.dhy.R.layout.fragment_attention);
      sKeys.put("layout/fragment_attention_dynamics_0", com.zenravik.dhy.R.layout.fragment_attention_dynamics);
      sKeys.put("layout/fragment_home_0", com.zenravik.dhy.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_item_new_0", com.zenravik.dhy.R.layout.fragment_home_item_new);
      sKeys.put("layout/fragment_home_list_0", com.zenravik.dhy.R.layout.fragment_home_list);
      sKeys.put("layout/fragment_home_new_0", com.zenravik.dhy.R.layout.fragment_home_new);
      sKeys.put("layout/fragment_material_0", com.zenravik.dhy.R.layout.fragment_material);
      sKeys.put("layout/fragment_merchant_0", com.zenravik.dhy.R.layout.fragment_merchant);
      sKeys.put("layout/fragment_merchant_info_0", com.zenravik.dhy.R.layout.fragment_merchant_info);
      sKeys.put("layout/fragment_merchant_info_url_0", com.zenravik.dhy.R.layout.fragment_merchant_info_url);
      sKeys.put("layout/fragment_merchant_list_0", com.zenravik.dhy.R.layout.fragment_merchant_list);
      sKeys.put("layout/fragment_min_0", com.zenravik.dhy.R.layout.fragment_min);
      sKeys.put("layout/fragment_more_merchants_list_0", com.zenravik.dhy.R.layout.fragment_more_merchants_list);
      sKeys.put("layout/fragment_my_collect_0", com.zenravik.dhy.R.layout.fragment_my_collect);
      sKeys.put("layout/fragment_my_collect_to_0", com.zenravik.dhy.R.layout.fragment_my_collect_to);
      sKeys.put("layout/itme_home_list_top_0", com.zenravik.dhy.R.layout.itme_home_list_top);
      // This is the last of the 52 entries, one per LAYOUT_ constant. A layout added to
      // INTERNAL_LAYOUT_ID_LOOKUP needs its tag here as well, or getLayoutId returns 0 for it.
      sKeys.put("layout/itme_more_merchants_list_top_0", com.zenravik.dhy.R.layout.itme_more_merchants_list_top);
    }
  }
}
