/*
 * Binds the views of the card_act_purchase_type layout to typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind resolves each required child id in a fixed order, stops at the first absent one and throws
 * a NullPointerException naming that id's resource. When every view is found, the private
 * constructor stores them all in final fields, together with a nested CardTitleBinding built from
 * the title_layout child. The object holds no other state and never changes after construction.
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
 * Holds one final reference for each id-bearing view of the layout plus the root. Every field is
 * set once in the constructor and none is null, because bind builds an instance only after all
 * lookups succeed. Implementing ViewBinding lets generic code reach the root through getRoot.
 */
public final class CardActPurchaseTypeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout, so a root of any other type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authPhotoBusiness;

  @NonNull
  public final TextView authPhotoBusinessArrow;

  @NonNull
  public final ImageView chooseImg;

  @NonNull
  public final ImageView companyAuthPhotoImg;

  @NonNull
  public final RelativeLayout companyAuthPhotoImgLayout;

  /**
   * ProcessImageView is a view type from this SDK's view package. The binding only stores the
   * reference and calls nothing on it.
   */
  @NonNull
  public final ProcessImageView companyAuthPhotoImgpiv;

  @NonNull
  public final LinearLayout companyAuthPhotoLayout;

  @NonNull
  public final LinearLayout companyReserveBusinessLayout;

  @NonNull
  public final LinearLayout companyReserveHaveLayout;

  @NonNull
  public final RelativeLayout companyReserveNameClick;

  @NonNull
  public final TextView companyReserveNameHave;

  @NonNull
  public final TextView companyReserveNameHaveTv;

  @NonNull
  public final TextView companyReserveNameNohave;

  /**
   * Typed as EditText although the name ends in Tv, so text input methods are available without a
   * cast.
   */
  @NonNull
  public final EditText companyReserveNameNohaveTv;

  @NonNull
  public final LinearLayout companyReserveNohaveLayout;

  @NonNull
  public final TextView companyReservePersonIdnoHave;

  @NonNull
  public final EditText companyReservePersonIdnoHaveTv;

  @NonNull
  public final TextView companyReservePersonIdnoNohave;

  @NonNull
  public final EditText companyReservePersonIdnoNohaveTv;

  @NonNull
  public final TextView companyReservePersonNameHave;

  @NonNull
  public final EditText companyReservePersonNameHaveTv;

  @NonNull
  public final TextView companyReservePersonNameNohave;

  @NonNull
  public final EditText companyReservePersonNameNohaveTv;

  @NonNull
  public final TextView cpyBusinessLicenseTime;

  @NonNull
  public final RelativeLayout cpyCertLayoout;

  @NonNull
  public final TextView cpyDailirenCertTv;

  @NonNull
  public final EditText personReserveIdnoEt;

  @NonNull
  public final RelativeLayout personReserveIdnoLayout;

  @NonNull
  public final TextView personReserveIdnoTv;

  @NonNull
  public final LinearLayout personReserveLayout;

  @NonNull
  public final EditText personReserveNameEt;

  @NonNull
  public final TextView personReserveNameTv;

  @NonNull
  public final RelativeLayout personReservePhotoBack;

  @NonNull
  public final ImageView personReservePhotoBackImg;

  @NonNull
  public final ProcessImageView personReservePhotoBackImgpiv;

  @NonNull
  public final TextView personReservePhotoBusiness;

  /**
   * An ImageView despite the HintTv suffix, so callers must use it as an image, not as text.
   */
  @NonNull
  public final ImageView personReservePhotoBusinessHintTv;

  @NonNull
  public final ImageView personReservePhotoBusinessImg;

  @NonNull
  public final ProcessImageView personReservePhotoBusinessImgpiv;

  @NonNull
  public final RadioButton personReservePhotoBusinessRb1;

  @NonNull
  public final RadioButton personReservePhotoBusinessRb2;

  @NonNull
  public final RadioGroup personReservePhotoBusinessRg;

  @NonNull
  public final RadioGroup personReservePhotoDateGroup;

  @NonNull
  public final TextView personReservePhotoDateHintTv;

  @NonNull
  public final RelativeLayout personReservePhotoDateLayout;

  /**
   * Held as a TextView despite the Et suffix, so only TextView methods are reachable without a
   * cast.
   */
  @NonNull
  public final TextView personReservePhotoEt;

  @NonNull
  public final RelativeLayout personReservePhotoFront;

  @NonNull
  public final ImageView personReservePhotoFrontImg;

  @NonNull
  public final ProcessImageView personReservePhotoFrontImgpiv;

  @NonNull
  public final TextView personReservePhotoHintTv;

  @NonNull
  public final RelativeLayout personReservePhotoLayout;

  /**
   * Also an ImageView, whatever the Tv suffix suggests.
   */
  @NonNull
  public final ImageView personReservePhotoMoreTv;

  @NonNull
  public final RadioButton photoChangqiTime;

  @NonNull
  public final RadioButton photoChooseTime;

  @NonNull
  public final RelativeLayout qiyezcSfzZhengLayout;

  @NonNull
  public final TextView qiyezcYingyec;

  @NonNull
  public final ScrollView selectPurchaseScroll;

  @NonNull
  public final Button selectPurchaseTypeBtn;

  @NonNull
  public final TextView selectPurchaseTypeShenheTv;

  @NonNull
  public final RadioButton selectTypeRadioCompany;

  @NonNull
  public final RadioButton selectTypeRadioPerson;

  @NonNull
  public final RadioGroup selectTypeRadiogroup;

  @NonNull
  public final TextView selectTypeRadiotv;

  /**
   * Typed only as View, so the binding promises nothing beyond a plain view for this id.
   */
  @NonNull
  public final View sfzLine1;

  /**
   * Nested binding for the included title layout. It is built by CardTitleBinding.bind on the view
   * with id title_layout rather than stored as a raw View.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   * The parameter order must match the argument order at the single call in bind: many
   * neighbouring parameters share a type, so swapping two of them would still compile but bind the
   * wrong views.
   */
  private CardActPurchaseTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authPhotoBusiness, @NonNull TextView authPhotoBusinessArrow,
      @NonNull ImageView chooseImg, @NonNull ImageView companyAuthPhotoImg,
      @NonNull RelativeLayout companyAuthPhotoImgLayout,
      @NonNull ProcessImageView companyAuthPhotoImgpiv, @NonNull LinearLayout companyAuthPhotoLayout,
      @NonNull LinearLayout companyReserveBusinessLayout,
      @NonNull LinearLayout companyReserveHaveLayout,
      @NonNull RelativeLayout companyReserveNameClick, @NonNull TextView companyReserveNameHave,
      @NonNull TextView companyReserveNameHaveTv, @NonNull TextView companyReserveNameNohave,
      @NonNull EditText companyReserveNameNohaveTv,
      @NonNull LinearLayout companyReserveNohaveLayout,
      @NonNull TextView companyReservePersonIdnoHave,
      @NonNull EditText companyReservePersonIdnoHaveTv,
      @NonNull TextView companyReservePersonIdnoNohave,
      @NonNull EditText companyReservePersonIdnoNohaveTv,
      @NonNull TextView companyReservePersonNameHave,
      @NonNull EditText companyReservePersonNameHaveTv,
      @NonNull TextView companyReservePersonNameNohave,
      @NonNull EditText companyReservePersonNameNohaveTv,
      @NonNull TextView cpyBusinessLicenseTime, @NonNull RelativeLayout cpyCertLayoout,
      @NonNull TextView cpyDailirenCertTv, @NonNull EditText personReserveIdnoEt,
      @NonNull RelativeLayout personReserveIdnoLayout, @NonNull TextView personReserveIdnoTv,
      @NonNull LinearLayout personReserveLayout, @NonNull EditText personReserveNameEt,
      @NonNull TextView personReserveNameTv, @NonNull RelativeLayout personReservePhotoBack,
      @NonNull ImageView personReservePhotoBackImg,
      @NonNull ProcessImageView personReservePhotoBackImgpiv,
      @NonNull TextView personReservePhotoBusiness,
      @NonNull ImageView personReservePhotoBusinessHintTv,
      @NonNull ImageView personReservePhotoBusinessImg,
      @NonNull ProcessImageView personReservePhotoBusinessImgpiv,
      @NonNull RadioButton personReservePhotoBusinessRb1,
      @NonNull RadioButton personReservePhotoBusinessRb2,
      @NonNull RadioGroup personReservePhotoBusinessRg,
      @NonNull RadioGroup personReservePhotoDateGroup,
      @NonNull TextView personReservePhotoDateHintTv,
      @NonNull RelativeLayout personReservePhotoDateLayout, @NonNull TextView personReservePhotoEt,
      @NonNull RelativeLayout personReservePhotoFront,
      @NonNull ImageView personReservePhotoFrontImg,
      @NonNull ProcessImageView personReservePhotoFrontImgpiv,
      @NonNull TextView personReservePhotoHintTv,
      @NonNull RelativeLayout personReservePhotoLayout,
      @NonNull ImageView personReservePhotoMoreTv, @NonNull RadioButton photoChangqiTime,
      @NonNull RadioButton photoChooseTime, @NonNull RelativeLayout qiyezcSfzZhengLayout,
      @NonNull TextView qiyezcYingyec, @NonNull ScrollView selectPurchaseScroll,
      @NonNull Button selectPurchaseTypeBtn, @NonNull TextView selectPurchaseTypeShenheTv,
      @NonNull RadioButton selectTypeRadioCompany, @NonNull RadioButton selectTypeRadioPerson,
      @NonNull RadioGroup selectTypeRadiogroup, @NonNull TextView selectTypeRadiotv,
      @NonNull View sfzLine1, @NonNull CardTitleBinding titleLayout) {
    // Plain assignments with no checks. The references are the live views in the hierarchy, so
    // changes made through them show on screen.
    this.rootView = rootView;
    this.authPhotoBusiness = authPhotoBusiness;
    this.authPhotoBusinessArrow = authPhotoBusinessArrow;
    this.chooseImg = chooseImg;
    this.companyAuthPhotoImg = companyAuthPhotoImg;
    this.companyAuthPhotoImgLayout = companyAuthPhotoImgLayout;
    this.companyAuthPhotoImgpiv = companyAuthPhotoImgpiv;
    this.companyAuthPhotoLayout = companyAuthPhotoLayout;
    this.companyReserveBusinessLayout = companyReserveBusinessLayout;
    this.companyReserveHaveLayout = companyReserveHaveLayout;
    this.companyReserveNameClick = companyReserveNameClick;
    this.companyReserveNameHave = companyReserveNameHave;
    this.companyReserveNameHaveTv = companyReserveNameHaveTv;
    this.companyReserveNameNohave = companyReserveNameNohave;
    this.companyReserveNameNohaveTv = companyReserveNameNohaveTv;
    this.companyReserveNohaveLayout = companyReserveNohaveLayout;
    this.companyReservePersonIdnoHave = companyReservePersonIdnoHave;
    this.companyReservePersonIdnoHaveTv = companyReservePersonIdnoHaveTv;
    this.companyReservePersonIdnoNohave = companyReservePersonIdnoNohave;
    this.companyReservePersonIdnoNohaveTv = companyReservePersonIdnoNohaveTv;
    this.companyReservePersonNameHave = companyReservePersonNameHave;
    this.companyReservePersonNameHaveTv = companyReservePersonNameHaveTv;
    this.companyReservePersonNameNohave = companyReservePersonNameNohave;
    this.companyReservePersonNameNohaveTv = companyReservePersonNameNohaveTv;
    this.cpyBusinessLicenseTime = cpyBusinessLicenseTime;
    this.cpyCertLayoout = cpyCertLayoout;
    this.cpyDailirenCertTv = cpyDailirenCertTv;
    this.personReserveIdnoEt = personReserveIdnoEt;
    this.personReserveIdnoLayout = personReserveIdnoLayout;
    this.personReserveIdnoTv = personReserveIdnoTv;
    this.personReserveLayout = personReserveLayout;
    this.personReserveNameEt = personReserveNameEt;
    this.personReserveNameTv = personReserveNameTv;
    this.personReservePhotoBack = personReservePhotoBack;
    this.personReservePhotoBackImg = personReservePhotoBackImg;
    this.personReservePhotoBackImgpiv = personReservePhotoBackImgpiv;
    this.personReservePhotoBusiness = personReservePhotoBusiness;
    this.personReservePhotoBusinessHintTv = personReservePhotoBusinessHintTv;
    this.personReservePhotoBusinessImg = personReservePhotoBusinessImg;
    this.personReservePhotoBusinessImgpiv = personReservePhotoBusinessImgpiv;
    this.personReservePhotoBusinessRb1 = personReservePhotoBusinessRb1;
    this.personReservePhotoBusinessRb2 = personReservePhotoBusinessRb2;
    this.personReservePhotoBusinessRg = personReservePhotoBusinessRg;
    this.personReservePhotoDateGroup = personReservePhotoDateGroup;
    this.personReservePhotoDateHintTv = personReservePhotoDateHintTv;
    this.personReservePhotoDateLayout = personReservePhotoDateLayout;
    this.personReservePhotoEt = personReservePhotoEt;
    this.personReservePhotoFront = personReservePhotoFront;
    this.personReservePhotoFrontImg = personReservePhotoFrontImg;
    this.personReservePhotoFrontImgpiv = personReservePhotoFrontImgpiv;
    this.personReservePhotoHintTv = personReservePhotoHintTv;
    this.personReservePhotoLayout = personReservePhotoLayout;
    this.personReservePhotoMoreTv = personReservePhotoMoreTv;
    this.photoChangqiTime = photoChangqiTime;
    this.photoChooseTime = photoChooseTime;
    this.qiyezcSfzZhengLayout = qiyezcSfzZhengLayout;
    this.qiyezcYingyec = qiyezcYingyec;
    this.selectPurchaseScroll = selectPurchaseScroll;
    this.selectPurchaseTypeBtn = selectPurchaseTypeBtn;
    this.selectPurchaseTypeShenheTv = selectPurchaseTypeShenheTv;
    this.selectTypeRadioCompany = selectTypeRadioCompany;
    this.selectTypeRadioPerson = selectTypeRadioPerson;
    this.selectTypeRadiogroup = selectTypeRadiogroup;
    this.selectTypeRadiotv = selectTypeRadiotv;
    this.sfzLine1 = sfzLine1;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the same RelativeLayout that bind received, the view a caller passes to setContentView
   * or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent. It
   * suits callers that attach the root themselves, such as an activity calling setContentView.
   */
  @NonNull
  public static CardActPurchaseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null together with false means the three-argument overload never reaches addView on
    // a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Delegates to LayoutInflater for the layout and then to bind for the lookups. A missing view
   * surfaces as the NullPointerException from bind, after inflation, and after attaching if that
   * was requested.
   */
  @NonNull
  public static CardActPurchaseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned view is the
    // layout's own root rather than parent. When parent is non-null, it still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.card_act_purchase_type, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout root that bind needs. Passing
      // true to inflate would instead return parent.
      parent.addView(root);
    }
    // Whether the root has been attached makes no difference to bind, which searches only below
    // the root.
    return bind(root);
  }

  /**
   * Works for any view whose descendants carry all the listed ids, whether that view came from
   * inflate or from an existing hierarchy.
   */
  @NonNull
  public static CardActPurchaseTypeBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    // A labeled block, not a loop. break missingId jumps past the return to the throw below, and
    // the block ends in a return, so the code after it runs only on failure.
    missingId: {
      // Lookups run in the order of the field declarations. If several ids are absent, only the
      // first in this order is reported, so restoring it may reveal the next.
      id = R.id.auth_photo_business;
      // findChildViewById searches rootView's descendants for the id and returns null if none has
      // it. Its return type is inferred from the variable, so a view of an incompatible class
      // fails with a ClassCastException at this assignment rather than with the missing-view
      // error.
      TextView authPhotoBusiness = ViewBindings.findChildViewById(rootView, id);
      if (authPhotoBusiness == null) {
        break missingId;
      }

      id = R.id.auth_photo_business_arrow;
      TextView authPhotoBusinessArrow = ViewBindings.findChildViewById(rootView, id);
      if (authPhotoBusinessArrow == null) {
        break missingId;
      }

      id = R.id.choose_img;
      ImageView chooseImg = ViewBindings.findChildViewById(rootView, id);
      if (chooseImg == null) {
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
      // Same lookup for ProcessImageView. The element with this id must be that class or a
      // subclass, or the assignment fails as described above.
      ProcessImageView companyAuthPhotoImgpiv = ViewBindings.findChildViewById(rootView, id);
      if (companyAuthPhotoImgpiv == null) {
        break missingId;
      }

      id = R.id.company_auth_photo_layout;
      LinearLayout companyAuthPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAuthPhotoLayout == null) {
        break missingId;
      }

      id = R.id.company_reserve_business_layout;
      LinearLayout companyReserveBusinessLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyReserveBusinessLayout == null) {
        break missingId;
      }

      id = R.id.company_reserve_have_layout;
      LinearLayout companyReserveHaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyReserveHaveLayout == null) {
        break missingId;
      }

      id = R.id.company_reserve_name_click;
      RelativeLayout companyReserveNameClick = ViewBindings.findChildViewById(rootView, id);
      if (companyReserveNameClick == null) {
        break missingId;
      }

      id = R.id.company_reserve_name_have;
      TextView companyReserveNameHave = ViewBindings.findChildViewById(rootView, id);
      if (companyReserveNameHave == null) {
        break missingId;
      }

      id = R.id.company_reserve_name_have_tv;
      TextView companyReserveNameHaveTv = ViewBindings.findChildViewById(rootView, id);
      if (companyReserveNameHaveTv == null) {
        break missingId;
      }

      id = R.id.company_reserve_name_nohave;
      TextView companyReserveNameNohave = ViewBindings.findChildViewById(rootView, id);
      if (companyReserveNameNohave == null) {
        break missingId;
      }

      id = R.id.company_reserve_name_nohave_tv;
      // Declared as EditText, so the element with this id must be an EditText or a subclass for
      // the assignment to pass.
      EditText companyReserveNameNohaveTv = ViewBindings.findChildViewById(rootView, id);
      if (companyReserveNameNohaveTv == null) {
        break missingId;
      }

      id = R.id.company_reserve_nohave_layout;
      LinearLayout companyReserveNohaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyReserveNohaveLayout == null) {
        break missingId;
      }

      id = R.id.company_reserve_person_idno_have;
      TextView companyReservePersonIdnoHave = ViewBindings.findChildViewById(rootView, id);
      if (companyReservePersonIdnoHave == null) {
        break missingId;
      }

      id = R.id.company_reserve_person_idno_have_tv;
      EditText companyReservePersonIdnoHaveTv = ViewBindings.findChildViewById(rootView, id);
      if (companyReservePersonIdnoHaveTv == null) {
        break missingId;
      }

      id = R.id.company_reserve_person_idno_nohave;
      TextView companyReservePersonIdnoNohave = ViewBindings.findChildViewById(rootView, id);
      if (companyReservePersonIdnoNohave == null) {
        break missingId;
      }

      id = R.id.company_reserve_person_idno_nohave_tv;
      EditText companyReservePersonIdnoNohaveTv = ViewBindings.findChildViewById(rootView, id);
      if (companyReservePersonIdnoNohaveTv == null) {
        break missingId;
      }

      id = R.id.company_reserve_person_name_have;
      TextView companyReservePersonNameHave = ViewBindings.findChildViewById(rootView, id);
      if (companyReservePersonNameHave == null) {
        break missingId;
      }

      id = R.id.company_reserve_person_name_have_tv;
      EditText companyReservePersonNameHaveTv = ViewBindings.findChildViewById(rootView, id);
      if (companyReservePersonNameHaveTv == null) {
        break missingId;
      }

      id = R.id.company_reserve_person_name_nohave;
      TextView companyReservePersonNameNohave = ViewBindings.findChildViewById(rootView, id);
      if (companyReservePersonNameNohave == null) {
        break missingId;
      }

      id = R.id.company_reserve_person_name_nohave_tv;
      EditText companyReservePersonNameNohaveTv = ViewBindings.findChildViewById(rootView, id);
      if (companyReservePersonNameNohaveTv == null) {
        break missingId;
      }

      // The resource name mixes camel case with underscores while the field is camelCase. Renaming
      // the id in the layout needs a matching change to this R.id reference.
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

      id = R.id.person_reserve_idno_et;
      EditText personReserveIdnoEt = ViewBindings.findChildViewById(rootView, id);
      if (personReserveIdnoEt == null) {
        break missingId;
      }

      id = R.id.person_reserve_idno_layout;
      RelativeLayout personReserveIdnoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personReserveIdnoLayout == null) {
        break missingId;
      }

      id = R.id.person_reserve_idno_tv;
      TextView personReserveIdnoTv = ViewBindings.findChildViewById(rootView, id);
      if (personReserveIdnoTv == null) {
        break missingId;
      }

      id = R.id.person_reserve_layout;
      LinearLayout personReserveLayout = ViewBindings.findChildViewById(rootView, id);
      if (personReserveLayout == null) {
        break missingId;
      }

      id = R.id.person_reserve_name_et;
      EditText personReserveNameEt = ViewBindings.findChildViewById(rootView, id);
      if (personReserveNameEt == null) {
        break missingId;
      }

      id = R.id.person_reserve_name_tv;
      TextView personReserveNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personReserveNameTv == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_back;
      RelativeLayout personReservePhotoBack = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoBack == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_back_img;
      ImageView personReservePhotoBackImg = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoBackImg == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_back_imgpiv;
      ProcessImageView personReservePhotoBackImgpiv = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoBackImgpiv == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_business;
      TextView personReservePhotoBusiness = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoBusiness == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_business_hint_tv;
      ImageView personReservePhotoBusinessHintTv = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoBusinessHintTv == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_business_img;
      ImageView personReservePhotoBusinessImg = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoBusinessImg == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_business_imgpiv;
      ProcessImageView personReservePhotoBusinessImgpiv = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoBusinessImgpiv == null) {
        break missingId;
      }

      // The two radio buttons and their group are looked up separately. The binding does not check
      // that the buttons sit inside that group.
      id = R.id.person_reserve_photo_business_rb1;
      RadioButton personReservePhotoBusinessRb1 = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoBusinessRb1 == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_business_rb2;
      RadioButton personReservePhotoBusinessRb2 = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoBusinessRb2 == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_business_rg;
      RadioGroup personReservePhotoBusinessRg = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoBusinessRg == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_date_group;
      RadioGroup personReservePhotoDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoDateGroup == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_date_hint_tv;
      TextView personReservePhotoDateHintTv = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoDateHintTv == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_date_layout;
      RelativeLayout personReservePhotoDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoDateLayout == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_et;
      // Looked up as TextView, so an EditText element with this id would also pass, since EditText
      // extends TextView.
      TextView personReservePhotoEt = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoEt == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_front;
      RelativeLayout personReservePhotoFront = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoFront == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_front_img;
      ImageView personReservePhotoFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoFrontImg == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_front_imgpiv;
      ProcessImageView personReservePhotoFrontImgpiv = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoFrontImgpiv == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_hint_tv;
      TextView personReservePhotoHintTv = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoHintTv == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_layout;
      RelativeLayout personReservePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoLayout == null) {
        break missingId;
      }

      id = R.id.person_reserve_photo_more_tv;
      ImageView personReservePhotoMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (personReservePhotoMoreTv == null) {
        break missingId;
      }

      id = R.id.photo_changqi_time;
      RadioButton photoChangqiTime = ViewBindings.findChildViewById(rootView, id);
      if (photoChangqiTime == null) {
        break missingId;
      }

      id = R.id.photo_choose_time;
      RadioButton photoChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (photoChooseTime == null) {
        break missingId;
      }

      id = R.id.qiyezc_sfz_zheng_layout;
      RelativeLayout qiyezcSfzZhengLayout = ViewBindings.findChildViewById(rootView, id);
      if (qiyezcSfzZhengLayout == null) {
        break missingId;
      }

      id = R.id.qiyezc_yingyec;
      TextView qiyezcYingyec = ViewBindings.findChildViewById(rootView, id);
      if (qiyezcYingyec == null) {
        break missingId;
      }

      id = R.id.select_purchase_scroll;
      // The search covers all descendants, not just direct children, so views nested inside this
      // ScrollView are still found by their own lookups.
      ScrollView selectPurchaseScroll = ViewBindings.findChildViewById(rootView, id);
      if (selectPurchaseScroll == null) {
        break missingId;
      }

      id = R.id.select_purchase_type_btn;
      Button selectPurchaseTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectPurchaseTypeBtn == null) {
        break missingId;
      }

      id = R.id.select_purchase_type_shenhe_tv;
      TextView selectPurchaseTypeShenheTv = ViewBindings.findChildViewById(rootView, id);
      if (selectPurchaseTypeShenheTv == null) {
        break missingId;
      }

      id = R.id.select_type_radio_company;
      RadioButton selectTypeRadioCompany = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeRadioCompany == null) {
        break missingId;
      }

      id = R.id.select_type_radio_person;
      RadioButton selectTypeRadioPerson = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeRadioPerson == null) {
        break missingId;
      }

      id = R.id.select_type_radiogroup;
      RadioGroup selectTypeRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeRadiogroup == null) {
        break missingId;
      }

      id = R.id.select_type_radiotv;
      TextView selectTypeRadiotv = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeRadiotv == null) {
        break missingId;
      }

      id = R.id.sfz_line1;
      // Looked up as a plain View, so an element of any type with this id satisfies the check.
      View sfzLine1 = ViewBindings.findChildViewById(rootView, id);
      if (sfzLine1 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The included layout's root is fetched as a plain View and handed to CardTitleBinding.bind,
      // which runs its own lookups. A failure there comes from that call, not from this block's
      // throw.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs last, after every other view has been found, so a problem inside the title layout
      // shows up only once all earlier ids are present.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      // The cast requires rootView to be a RelativeLayout. The argument list mirrors the
      // constructor's parameter order, with binding_titleLayout in place of the raw view.
      return new CardActPurchaseTypeBinding((RelativeLayout) rootView, authPhotoBusiness,
          authPhotoBusinessArrow, chooseImg, companyAuthPhotoImg, companyAuthPhotoImgLayout,
          companyAuthPhotoImgpiv, companyAuthPhotoLayout, companyReserveBusinessLayout,
          companyReserveHaveLayout, companyReserveNameClick, companyReserveNameHave,
          companyReserveNameHaveTv, companyReserveNameNohave, companyReserveNameNohaveTv,
          companyReserveNohaveLayout, companyReservePersonIdnoHave, companyReservePersonIdnoHaveTv,
          companyReservePersonIdnoNohave, companyReservePersonIdnoNohaveTv,
          companyReservePersonNameHave, companyReservePersonNameHaveTv,
          companyReservePersonNameNohave, companyReservePersonNameNohaveTv, cpyBusinessLicenseTime,
          cpyCertLayoout, cpyDailirenCertTv, personReserveIdnoEt, personReserveIdnoLayout,
          personReserveIdnoTv, personReserveLayout, personReserveNameEt, personReserveNameTv,
          personReservePhotoBack, personReservePhotoBackImg, personReservePhotoBackImgpiv,
          personReservePhotoBusiness, personReservePhotoBusinessHintTv, personReservePhotoBusinessImg,
          personReservePhotoBusinessImgpiv, personReservePhotoBusinessRb1,
          personReservePhotoBusinessRb2, personReservePhotoBusinessRg, personReservePhotoDateGroup,
          personReservePhotoDateHintTv, personReservePhotoDateLayout, personReservePhotoEt,
          personReservePhotoFront, personReservePhotoFrontImg, personReservePhotoFrontImgpiv,
          personReservePhotoHintTv, personReservePhotoLayout, personReservePhotoMoreTv,
          photoChangqiTime, photoChooseTime, qiyezcSfzZhengLayout, qiyezcYingyec,
          selectPurchaseScroll, selectPurchaseTypeBtn, selectPurchaseTypeShenheTv,
          selectTypeRadioCompany, selectTypeRadioPerson, selectTypeRadiogroup, selectTypeRadiotv,
          sfzLine1, binding_titleLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException instead if the id has no name
    // in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance has been created at this point, so the caller receives no partly bound object,
    // only this exception with the missing id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
