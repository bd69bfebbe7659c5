/*
 * Inflates or wraps the card_act_register_company layout and holds typed references to every view
 * in it that has an id, so callers can use fields instead of repeated id lookups. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up each required view in a
 * fixed order and stops at the first one that is missing, turning its id into an exception
 * message. Only when every lookup succeeds does it call the private constructor, which stores the
 * views in final fields that never change. The nested title layout gets its own CardTitleBinding,
 * built from the view found under title_layout.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.view.ProcessImageView;

/**
 * Every instance comes from bind, so an existing object always holds non-null references for all
 * of its views; nothing can reassign them after construction.
 */
public final class CardActRegisterCompanyBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which satisfies the ViewBinding contract; bind
   * casts the supplied root to RelativeLayout, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is a view already found under the root. Callers read, configure and add
   * listeners through these fields, and no field ever needs a null check.
   */
  @NonNull
  public final TextView authPhotoBusiness;

  @NonNull
  public final TextView authPhotoBusinessArrow;

  @NonNull
  public final RelativeLayout certLayoout;

  @NonNull
  public final TextView certTimeTv;

  @NonNull
  public final TextView certTv;

  @NonNull
  public final RadioButton changqiTime;

  @NonNull
  public final RadioButton chooseTime;

  @NonNull
  public final ImageView companyAuthPhotoImg;

  @NonNull
  public final RelativeLayout companyAuthPhotoImgLayout;

  /**
   * A custom view type from this SDK's own view package. The lookup in bind uses the generic type
   * inference of findChildViewById, so the view under this id must really be a ProcessImageView.
   */
  @NonNull
  public final ProcessImageView companyAuthPhotoImgpiv;

  @NonNull
  public final LinearLayout companyAuthPhotoLayout;

  @NonNull
  public final TextView cpyBusinessLicenseTime;

  @NonNull
  public final RelativeLayout cpyCertLayoout;

  @NonNull
  public final TextView cpyDailirenCertTv;

  @NonNull
  public final RadioButton cpyRb1;

  @NonNull
  public final RadioButton cpyRb2;

  /**
   * The group and its buttons are bound as separate fields, and nothing here links them. Reading
   * which option is checked is up to the caller, through either the group or the buttons.
   */
  @NonNull
  public final RadioGroup cpyRg;

  /**
   * Input fields are only referenced here; no text, filters or validation are applied, so any
   * checks on the entered values belong to the code that uses this binding.
   */
  @NonNull
  public final EditText dailirenIdnoET;

  @NonNull
  public final EditText dailirenNameET;

  @NonNull
  public final EditText gerenzcDizhiET;

  @NonNull
  public final TextView gerenzcDizhiTV;

  @NonNull
  public final TextView gerenzcGoukarenTV;

  @NonNull
  public final RelativeLayout gerenzcNamerela;

  /**
   * No click listener is set here. The caller has to attach the button's behaviour after binding.
   */
  @NonNull
  public final Button gerenzcQueding;

  @NonNull
  public final TextView gerenzcShenfenTV;

  @NonNull
  public final TextView gerenzcShenfenc;

  @NonNull
  public final TextView gerenzcShenfenzhengTV;

  @NonNull
  public final RelativeLayout gerenzhuceDizhirela;

  @NonNull
  public final RelativeLayout gerenzhucePhonerela;

  @NonNull
  public final RelativeLayout gerenzhuceShenfenrela;

  @NonNull
  public final ImageView gongsiImage;

  @NonNull
  public final ProcessImageView gongsiProcessimageview;

  @NonNull
  public final ImageView idPhonedownImage;

  @NonNull
  public final ProcessImageView idPhonedownProcessimageview;

  @NonNull
  public final ImageView idPhoneupImage;

  @NonNull
  public final ProcessImageView idPhoneupProcessimageview;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView moreInfoPerson;

  @NonNull
  public final ImageView moreInfoZz;

  @NonNull
  public final EditText qiyezcNameET;

  @NonNull
  public final RelativeLayout qiyezcNameLL;

  @NonNull
  public final TextView qiyezcNameTV;

  @NonNull
  public final RelativeLayout qiyezcSfzZhengLayout;

  @NonNull
  public final TextView qiyezcYingyeTV;

  @NonNull
  public final TextView qiyezcYingyec;

  @NonNull
  public final LinearLayout qiyezhuceYingyerela;

  @NonNull
  public final ScrollView qyzcScroll;

  @NonNull
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RelativeLayout radioGroupRL;

  @NonNull
  public final TextView radiotv;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View sfzLine1;

  @NonNull
  public final RelativeLayout sfzZhengLayout1;

  @NonNull
  public final RelativeLayout sfzZhengLayout2;

  @NonNull
  public final TextView shenheTv;

  @NonNull
  public final RadioGroup timeGroup;

  /**
   * Exposed as a nested binding rather than a raw view. Its own fields give access to the title
   * views, and its root is the view found under title_layout.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  @NonNull
  public final RelativeLayout xieyiLayout;

  /**
   * The constructor is private, so bind is the only way to get an instance. Its arguments are
   * positional and many share a type, so swapping two of the same type would still compile but
   * would bind the wrong views; the order must match the call in bind.
   */
  private CardActRegisterCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authPhotoBusiness, @NonNull TextView authPhotoBusinessArrow,
      @NonNull RelativeLayout certLayoout, @NonNull TextView certTimeTv, @NonNull TextView certTv,
      @NonNull RadioButton changqiTime, @NonNull RadioButton chooseTime,
      @NonNull ImageView companyAuthPhotoImg, @NonNull RelativeLayout companyAuthPhotoImgLayout,
      @NonNull ProcessImageView companyAuthPhotoImgpiv,
      @NonNull LinearLayout companyAuthPhotoLayout, @NonNull TextView cpyBusinessLicenseTime,
      @NonNull RelativeLayout cpyCertLayoout, @NonNull TextView cpyDailirenCertTv,
      @NonNull RadioButton cpyRb1, @NonNull RadioButton cpyRb2, @NonNull RadioGroup cpyRg,
      @NonNull EditText dailirenIdnoET, @NonNull EditText dailirenNameET,
      @NonNull EditText gerenzcDizhiET, @NonNull TextView gerenzcDizhiTV,
      @NonNull TextView gerenzcGoukarenTV, @NonNull RelativeLayout gerenzcNamerela,
      @NonNull Button gerenzcQueding, @NonNull TextView gerenzcShenfenTV,
      @NonNull TextView gerenzcShenfenc, @NonNull TextView gerenzcShenfenzhengTV,
      @NonNull RelativeLayout gerenzhuceDizhirela, @NonNull RelativeLayout gerenzhucePhonerela,
      @NonNull RelativeLayout gerenzhuceShenfenrela, @NonNull ImageView gongsiImage,
      @NonNull ProcessImageView gongsiProcessimageview, @NonNull ImageView idPhonedownImage,
      @NonNull ProcessImageView idPhonedownProcessimageview, @NonNull ImageView idPhoneupImage,
      @NonNull ProcessImageView idPhoneupProcessimageview, @NonNull LinearLayout inputLayout,
      @NonNull ImageView moreInfoPerson, @NonNull ImageView moreInfoZz,
      @NonNull EditText qiyezcNameET, @NonNull RelativeLayout qiyezcNameLL,
      @NonNull TextView qiyezcNameTV, @NonNull RelativeLayout qiyezcSfzZhengLayout,
      @NonNull TextView qiyezcYingyeTV, @NonNull TextView qiyezcYingyec,
      @NonNull LinearLayout qiyezhuceYingyerela, @NonNull ScrollView qyzcScroll,
      @NonNull RadioButton radioBtn1, @NonNull RadioButton radioBtn2, @NonNull RadioGroup radioGroup1,
      @NonNull RelativeLayout radioGroupRL, @NonNull TextView radiotv, @NonNull View sfzLine1,
      @NonNull RelativeLayout sfzZhengLayout1, @NonNull RelativeLayout sfzZhengLayout2,
      @NonNull TextView shenheTv, @NonNull RadioGroup timeGroup,
      @NonNull CardTitleBinding titleLayout, @NonNull RelativeLayout xieyiLayout) {
    // Plain stores into final fields; nothing is copied or wrapped.
    this.rootView = rootView;
    this.authPhotoBusiness = authPhotoBusiness;
    this.authPhotoBusinessArrow = authPhotoBusinessArrow;
    this.certLayoout = certLayoout;
    this.certTimeTv = certTimeTv;
    this.certTv = certTv;
    this.changqiTime = changqiTime;
    this.chooseTime = chooseTime;
    this.companyAuthPhotoImg = companyAuthPhotoImg;
    this.companyAuthPhotoImgLayout = companyAuthPhotoImgLayout;
    this.companyAuthPhotoImgpiv = companyAuthPhotoImgpiv;
    this.companyAuthPhotoLayout = companyAuthPhotoLayout;
    this.cpyBusinessLicenseTime = cpyBusinessLicenseTime;
    this.cpyCertLayoout = cpyCertLayoout;
    this.cpyDailirenCertTv = cpyDailirenCertTv;
    this.cpyRb1 = cpyRb1;
    this.cpyRb2 = cpyRb2;
    this.cpyRg = cpyRg;
    this.dailirenIdnoET = dailirenIdnoET;
    this.dailirenNameET = dailirenNameET;
    this.gerenzcDizhiET = gerenzcDizhiET;
    this.gerenzcDizhiTV = gerenzcDizhiTV;
    this.gerenzcGoukarenTV = gerenzcGoukarenTV;
    this.gerenzcNamerela = gerenzcNamerela;
    this.gerenzcQueding = gerenzcQueding;
    this.gerenzcShenfenTV = gerenzcShenfenTV;
    this.gerenzcShenfenc = gerenzcShenfenc;
    this.gerenzcShenfenzhengTV = gerenzcShenfenzhengTV;
    this.gerenzhuceDizhirela = gerenzhuceDizhirela;
    this.gerenzhucePhonerela = gerenzhucePhonerela;
    this.gerenzhuceShenfenrela = gerenzhuceShenfenrela;
    this.gongsiImage = gongsiImage;
    this.gongsiProcessimageview = gongsiProcessimageview;
    this.idPhonedownImage = idPhonedownImage;
    this.idPhonedownProcessimageview = idPhonedownProcessimageview;
    this.idPhoneupImage = idPhoneupImage;
    this.idPhoneupProcessimageview = idPhoneupProcessimageview;
    this.inputLayout = inputLayout;
    this.moreInfoPerson = moreInfoPerson;
    this.moreInfoZz = moreInfoZz;
    this.qiyezcNameET = qiyezcNameET;
    this.qiyezcNameLL = qiyezcNameLL;
    this.qiyezcNameTV = qiyezcNameTV;
    this.qiyezcSfzZhengLayout = qiyezcSfzZhengLayout;
    this.qiyezcYingyeTV = qiyezcYingyeTV;
    this.qiyezcYingyec = qiyezcYingyec;
    this.qiyezhuceYingyerela = qiyezhuceYingyerela;
    this.qyzcScroll = qyzcScroll;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioGroup1 = radioGroup1;
    this.radioGroupRL = radioGroupRL;
    this.radiotv = radiotv;
    this.sfzLine1 = sfzLine1;
    this.sfzZhengLayout1 = sfzZhengLayout1;
    this.sfzZhengLayout2 = sfzZhengLayout2;
    this.shenheTv = shenheTv;
    this.timeGroup = timeGroup;
    this.titleLayout = titleLayout;
    this.xieyiLayout = xieyiLayout;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers can use layout-specific methods
   * without casting, for example when passing the root to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. Layout params from the root element are
   * therefore not resolved against any container, which is the usual choice for an activity's
   * content view.
   */
  @NonNull
  public static CardActRegisterCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * inflated root.
   */
  @NonNull
  public static CardActRegisterCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent. A
    // non-null parent still supplies layout params, and bind then receives the real root.
    View root = inflater.inflate(R.layout.card_act_register_company, parent, false);
    // Attaching is done by hand after inflation, which has the same effect as letting the inflater
    // attach, while keeping the returned view as the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees go through the same lookup path as existing views, so a layout missing a
    // required id fails here too.
    return bind(root);
  }

  /**
   * Works on a view tree that already exists, for example one inflated elsewhere or one created
   * for a list item. It either returns a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static CardActRegisterCompanyBinding bind(@NonNull View rootView) {
    // On the first view that is not found, break out with its id still held in "id".
    int id;
    // The labeled block lets every failed lookup jump to the single error path after the block. A
    // successful pass returns from inside the block, so code after it runs only on failure.
    missingId: {
      // The id is stored before each lookup, so when a break happens "id" still names the view
      // that was not found. For example, if auth_photo_business is absent, the message reports
      // that id.
      id = R.id.auth_photo_business;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // nothing has the id. The result is cast to the declared type through generics, so a view of
      // the wrong class fails with a ClassCastException rather than a null.
      TextView authPhotoBusiness = ViewBindings.findChildViewById(rootView, id);
      if (authPhotoBusiness == null) {
        break missingId;
      }

      id = R.id.auth_photo_business_arrow;
      TextView authPhotoBusinessArrow = ViewBindings.findChildViewById(rootView, id);
      if (authPhotoBusinessArrow == null) {
        break missingId;
      }

      id = R.id.cert_layoout;
      RelativeLayout certLayoout = ViewBindings.findChildViewById(rootView, id);
      if (certLayoout == null) {
        break missingId;
      }

      id = R.id.cert_time_tv;
      TextView certTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (certTimeTv == null) {
        break missingId;
      }

      id = R.id.cert_tv;
      TextView certTv = ViewBindings.findChildViewById(rootView, id);
      if (certTv == null) {
        break missingId;
      }

      id = R.id.changqi_time;
      RadioButton changqiTime = ViewBindings.findChildViewById(rootView, id);
      if (changqiTime == null) {
        break missingId;
      }

      id = R.id.choose_time;
      RadioButton chooseTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseTime == null) {
        break missingId;
      }

      id = R.id.company_auth_photo_img;
      ImageView companyAuthPhotoImg = ViewBindings.findChildViewById(rootView, id);
      if (companyAuthPhotoImg == null) {
        break missingId;
      }

      id = R.id.company_auth_photo_img_layout;
      RelativeLayout companyAuthPhotoImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAuthPhotoImgLayout == null) {
        break missingId;
      }

      id = R.id.company_auth_photo_imgpiv;
      ProcessImageView companyAuthPhotoImgpiv = ViewBindings.findChildViewById(rootView, id);
      if (companyAuthPhotoImgpiv == null) {
        break missingId;
      }

      id = R.id.company_auth_photo_layout;
      LinearLayout companyAuthPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAuthPhotoLayout == null) {
        break missingId;
      }

      id = R.id.cpy_businessLicense_time;
      TextView cpyBusinessLicenseTime = ViewBindings.findChildViewById(rootView, id);
      if (cpyBusinessLicenseTime == null) {
        break missingId;
      }

      id = R.id.cpy_cert_layoout;
      RelativeLayout cpyCertLayoout = ViewBindings.findChildViewById(rootView, id);
      if (cpyCertLayoout == null) {
        break missingId;
      }

      id = R.id.cpy_dailiren_cert_tv;
      TextView cpyDailirenCertTv = ViewBindings.findChildViewById(rootView, id);
      if (cpyDailirenCertTv == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the ids rather than layout order, so the id reported
      // is the first missing one in that order, not the first one on screen.
      id = R.id.cpy_rb_1;
      RadioButton cpyRb1 = ViewBindings.findChildViewById(rootView, id);
      if (cpyRb1 == null) {
        break missingId;
      }

      id = R.id.cpy_rb_2;
      RadioButton cpyRb2 = ViewBindings.findChildViewById(rootView, id);
      if (cpyRb2 == null) {
        break missingId;
      }

      id = R.id.cpy_rg;
      RadioGroup cpyRg = ViewBindings.findChildViewById(rootView, id);
      if (cpyRg == null) {
        break missingId;
      }

      id = R.id.dailiren_idno_ET;
      EditText dailirenIdnoET = ViewBindings.findChildViewById(rootView, id);
      if (dailirenIdnoET == null) {
        break missingId;
      }

      id = R.id.dailiren_nameET;
      EditText dailirenNameET = ViewBindings.findChildViewById(rootView, id);
      if (dailirenNameET == null) {
        break missingId;
      }

      id = R.id.gerenzc_dizhiET;
      EditText gerenzcDizhiET = ViewBindings.findChildViewById(rootView, id);
      if (gerenzcDizhiET == null) {
        break missingId;
      }

      id = R.id.gerenzc_dizhiTV;
      TextView gerenzcDizhiTV = ViewBindings.findChildViewById(rootView, id);
      if (gerenzcDizhiTV == null) {
        break missingId;
      }

      id = R.id.gerenzc_goukarenTV;
      TextView gerenzcGoukarenTV = ViewBindings.findChildViewById(rootView, id);
      if (gerenzcGoukarenTV == null) {
        break missingId;
      }

      id = R.id.gerenzc_namerela;
      RelativeLayout gerenzcNamerela = ViewBindings.findChildViewById(rootView, id);
      if (gerenzcNamerela == null) {
        break missingId;
      }

      id = R.id.gerenzc_queding;
      Button gerenzcQueding = ViewBindings.findChildViewById(rootView, id);
      if (gerenzcQueding == null) {
        break missingId;
      }

      id = R.id.gerenzc_shenfenTV;
      TextView gerenzcShenfenTV = ViewBindings.findChildViewById(rootView, id);
      if (gerenzcShenfenTV == null) {
        break missingId;
      }

      id = R.id.gerenzc_shenfenc;
      TextView gerenzcShenfenc = ViewBindings.findChildViewById(rootView, id);
      if (gerenzcShenfenc == null) {
        break missingId;
      }

      id = R.id.gerenzc_shenfenzhengTV;
      TextView gerenzcShenfenzhengTV = ViewBindings.findChildViewById(rootView, id);
      if (gerenzcShenfenzhengTV == null) {
        break missingId;
      }

      id = R.id.gerenzhuce_dizhirela;
      RelativeLayout gerenzhuceDizhirela = ViewBindings.findChildViewById(rootView, id);
      if (gerenzhuceDizhirela == null) {
        break missingId;
      }

      id = R.id.gerenzhuce_phonerela;
      RelativeLayout gerenzhucePhonerela = ViewBindings.findChildViewById(rootView, id);
      if (gerenzhucePhonerela == null) {
        break missingId;
      }

      id = R.id.gerenzhuce_shenfenrela;
      RelativeLayout gerenzhuceShenfenrela = ViewBindings.findChildViewById(rootView, id);
      if (gerenzhuceShenfenrela == null) {
        break missingId;
      }

      id = R.id.gongsi_image;
      ImageView gongsiImage = ViewBindings.findChildViewById(rootView, id);
      if (gongsiImage == null) {
        break missingId;
      }

      id = R.id.gongsi_processimageview;
      ProcessImageView gongsiProcessimageview = ViewBindings.findChildViewById(rootView, id);
      if (gongsiProcessimageview == null) {
        break missingId;
      }

      id = R.id.idPhonedown_image;
      ImageView idPhonedownImage = ViewBindings.findChildViewById(rootView, id);
      if (idPhonedownImage == null) {
        break missingId;
      }

      id = R.id.idPhonedown_processimageview;
      ProcessImageView idPhonedownProcessimageview = ViewBindings.findChildViewById(rootView, id);
      if (idPhonedownProcessimageview == null) {
        break missingId;
      }

      id = R.id.idPhoneup_image;
      ImageView idPhoneupImage = ViewBindings.findChildViewById(rootView, id);
      if (idPhoneupImage == null) {
        break missingId;
      }

      id = R.id.idPhoneup_processimageview;
      ProcessImageView idPhoneupProcessimageview = ViewBindings.findChildViewById(rootView, id);
      if (idPhoneupProcessimageview == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.more_info_person;
      ImageView moreInfoPerson = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoPerson == null) {
        break missingId;
      }

      id = R.id.more_info_zz;
      ImageView moreInfoZz = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoZz == null) {
        break missingId;
      }

      id = R.id.qiyezc_name_ET;
      EditText qiyezcNameET = ViewBindings.findChildViewById(rootView, id);
      if (qiyezcNameET == null) {
        break missingId;
      }

      id = R.id.qiyezc_nameLL;
      RelativeLayout qiyezcNameLL = ViewBindings.findChildViewById(rootView, id);
      if (qiyezcNameLL == null) {
        break missingId;
      }

      id = R.id.qiyezc_nameTV;
      TextView qiyezcNameTV = ViewBindings.findChildViewById(rootView, id);
      if (qiyezcNameTV == null) {
        break missingId;
      }

      id = R.id.qiyezc_sfz_zheng_layout;
      RelativeLayout qiyezcSfzZhengLayout = ViewBindings.findChildViewById(rootView, id);
      if (qiyezcSfzZhengLayout == null) {
        break missingId;
      }

      id = R.id.qiyezc_yingyeTV;
      TextView qiyezcYingyeTV = ViewBindings.findChildViewById(rootView, id);
      if (qiyezcYingyeTV == null) {
        break missingId;
      }

      id = R.id.qiyezc_yingyec;
      TextView qiyezcYingyec = ViewBindings.findChildViewById(rootView, id);
      if (qiyezcYingyec == null) {
        break missingId;
      }

      id = R.id.qiyezhuce_yingyerela;
      LinearLayout qiyezhuceYingyerela = ViewBindings.findChildViewById(rootView, id);
      if (qiyezhuceYingyerela == null) {
        break missingId;
      }

      // The scroll container is found like any other child. Views inside it are still reached by
      // id from rootView, because the search covers the whole subtree.
      id = R.id.qyzc_scroll;
      ScrollView qyzcScroll = ViewBindings.findChildViewById(rootView, id);
      if (qyzcScroll == null) {
        break missingId;
      }

      id = R.id.radioBtn1;
      RadioButton radioBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn1 == null) {
        break missingId;
      }

      id = R.id.radioBtn2;
      RadioButton radioBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn2 == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroupRL;
      RelativeLayout radioGroupRL = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupRL == null) {
        break missingId;
      }

      id = R.id.radiotv;
      TextView radiotv = ViewBindings.findChildViewById(rootView, id);
      if (radiotv == null) {
        break missingId;
      }

      // Looked up as plain View, matching the field type, so no narrowing cast applies to this
      // element.
      id = R.id.sfz_line1;
      View sfzLine1 = ViewBindings.findChildViewById(rootView, id);
      if (sfzLine1 == null) {
        break missingId;
      }

      id = R.id.sfz_zheng_layout1;
      RelativeLayout sfzZhengLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sfzZhengLayout1 == null) {
        break missingId;
      }

      id = R.id.sfz_zheng_layout2;
      RelativeLayout sfzZhengLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sfzZhengLayout2 == null) {
        break missingId;
      }

      id = R.id.shenhe_tv;
      TextView shenheTv = ViewBindings.findChildViewById(rootView, id);
      if (shenheTv == null) {
        break missingId;
      }

      // The time radio group is bound separately from its buttons above; the lookup order does not
      // depend on how the views are nested.
      id = R.id.time_group;
      RadioGroup timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      // Found as a plain View because the included layout is wrapped in its own binding instead of
      // being stored directly.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookup. The
      // title views are therefore resolved against the included subtree and not against the whole
      // root.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      // The last required view. Reaching the return below means every earlier lookup returned
      // non-null.
      id = R.id.xieyi_layout;
      RelativeLayout xieyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (xieyiLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, as getRoot declares. Arguments
      // follow the constructor's positional order, and the nested CardTitleBinding is passed in
      // place of the raw title view.
      return new CardActRegisterCompanyBinding((RelativeLayout) rootView, authPhotoBusiness,
          authPhotoBusinessArrow, certLayoout, certTimeTv, certTv, changqiTime, chooseTime,
          companyAuthPhotoImg, companyAuthPhotoImgLayout, companyAuthPhotoImgpiv,
          companyAuthPhotoLayout, cpyBusinessLicenseTime, cpyCertLayoout, cpyDailirenCertTv, cpyRb1,
          cpyRb2, cpyRg, dailirenIdnoET, dailirenNameET, gerenzcDizhiET, gerenzcDizhiTV,
          gerenzcGoukarenTV, gerenzcNamerela, gerenzcQueding, gerenzcShenfenTV, gerenzcShenfenc,
          gerenzcShenfenzhengTV, gerenzhuceDizhirela, gerenzhucePhonerela, gerenzhuceShenfenrela,
          gongsiImage, gongsiProcessimageview, idPhonedownImage, idPhonedownProcessimageview,
          idPhoneupImage, idPhoneupProcessimageview, inputLayout, moreInfoPerson, moreInfoZz,
          qiyezcNameET, qiyezcNameLL, qiyezcNameTV, qiyezcSfzZhengLayout, qiyezcYingyeTV,
          qiyezcYingyec, qiyezhuceYingyerela, qyzcScroll, radioBtn1, radioBtn2, radioGroup1,
          radioGroupRL, radiotv, sfzLine1, sfzZhengLayout1, sfzZhengLayout2, shenheTv, timeGroup,
          binding_titleLayout, xieyiLayout);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message says which view is absent. An id unknown to these resources
    // would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException that carries the resource
    // name, so the failure happens at bind time rather than later on first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
