/*
 * Binds the card_act_invoice layout to typed final fields so callers reach its views directly.
 * Both inflate overloads build the view tree and hand its root to bind. bind resolves twenty-seven
 * required ids in the order written, which is alphabetical by id name, and builds the instance
 * only when all are present. The first absent id ends the search and is reported by its resource
 * name in a NullPointerException. The title area is kept as a nested CardTitleBinding rather than
 * a plain view.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.bratenix.card.sdk.view.MyGridView;

public final class CardActInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTitleTv;

  @NonNull
  public final LinearLayout invoiceBottomLayout;

  @NonNull
  public final TextView invoiceContentTv;

  @NonNull
  public final EditText invoiceDutyEt;

  @NonNull
  public final LinearLayout invoiceDutyLayout;

  @NonNull
  public final TextView invoiceDutyTv;

  @NonNull
  public final EditText invoiceEmailEt;

  @NonNull
  public final LinearLayout invoiceEmailLayout;

  @NonNull
  public final TextView invoiceEmailTv;

  /**
   * Held as an EditText, so despite its Tv suffix it is an editable field, and any code reading it
   * must treat it as one.
   */
  @NonNull
  public final EditText invoicePersonContentTv;

  @NonNull
  public final EditText invoiceRemarkEt;

  @NonNull
  public final TextView invoiceRemarkTv;

  @NonNull
  public final TextView invoiceTitleContentTv;

  @NonNull
  public final RelativeLayout invoiceTypeLayout;

  /**
   * invoiceTypeRadioCompany and invoiceTypeRadioPerson are each found by their own id; bind never
   * checks that they sit inside invoiceTypeRadiogroup, so that nesting depends on the layout
   * alone.
   */
  @NonNull
  public final RadioButton invoiceTypeRadioCompany;

  @NonNull
  public final RadioButton invoiceTypeRadioPerson;

  @NonNull
  public final RadioGroup invoiceTypeRadiogroup;

  @NonNull
  public final TextView invoiceTypeTv;

  @NonNull
  public final TextView invoicetishi1;

  @NonNull
  public final TextView invoicetishi2;

  /**
   * A LinearLayout, unlike invoicetishi1 and invoicetishi2, which are TextViews.
   */
  @NonNull
  public final LinearLayout invoicetishi3;

  @NonNull
  public final TextView makeWayPhone;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as the app's MyGridView, so the view under select_invoice_grid must be that class or a
   * subclass.
   */
  @NonNull
  public final MyGridView selectInvoiceGrid;

  /**
   * Nested binding made from the title_layout view; the title's inner views are reached through
   * it, not through this class.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  @NonNull
  public final Button writeFapiaoBtn;

  /**
   * Private, and bind is its only caller, which calls it only after every lookup succeeded, so
   * none of these fields is ever null.
   */
  private CardActInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentTitleTv,
      @NonNull LinearLayout invoiceBottomLayout, @NonNull TextView invoiceContentTv,
      @NonNull EditText invoiceDutyEt, @NonNull LinearLayout invoiceDutyLayout,
      @NonNull TextView invoiceDutyTv, @NonNull EditText invoiceEmailEt,
      @NonNull LinearLayout invoiceEmailLayout, @NonNull TextView invoiceEmailTv,
      @NonNull EditText invoicePersonContentTv, @NonNull EditText invoiceRemarkEt,
      @NonNull TextView invoiceRemarkTv, @NonNull TextView invoiceTitleContentTv,
      @NonNull RelativeLayout invoiceTypeLayout, @NonNull RadioButton invoiceTypeRadioCompany,
      @NonNull RadioButton invoiceTypeRadioPerson, @NonNull RadioGroup invoiceTypeRadiogroup,
      @NonNull TextView invoiceTypeTv, @NonNull TextView invoicetishi1,
      @NonNull TextView invoicetishi2, @NonNull LinearLayout invoicetishi3,
      @NonNull TextView makeWayPhone, @NonNull ScrollView scrollView,
      @NonNull MyGridView selectInvoiceGrid, @NonNull CardTitleBinding titleLayout,
      @NonNull Button writeFapiaoBtn) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentTitleTv = contentTitleTv;
    this.invoiceBottomLayout = invoiceBottomLayout;
    this.invoiceContentTv = invoiceContentTv;
    this.invoiceDutyEt = invoiceDutyEt;
    this.invoiceDutyLayout = invoiceDutyLayout;
    this.invoiceDutyTv = invoiceDutyTv;
    this.invoiceEmailEt = invoiceEmailEt;
    this.invoiceEmailLayout = invoiceEmailLayout;
    this.invoiceEmailTv = invoiceEmailTv;
    this.invoicePersonContentTv = invoicePersonContentTv;
    this.invoiceRemarkEt = invoiceRemarkEt;
    this.invoiceRemarkTv = invoiceRemarkTv;
    this.invoiceTitleContentTv = invoiceTitleContentTv;
    this.invoiceTypeLayout = invoiceTypeLayout;
    this.invoiceTypeRadioCompany = invoiceTypeRadioCompany;
    this.invoiceTypeRadioPerson = invoiceTypeRadioPerson;
    this.invoiceTypeRadiogroup = invoiceTypeRadiogroup;
    this.invoiceTypeTv = invoiceTypeTv;
    this.invoicetishi1 = invoicetishi1;
    this.invoicetishi2 = invoicetishi2;
    this.invoicetishi3 = invoicetishi3;
    this.makeWayPhone = makeWayPhone;
    this.scrollView = scrollView;
    this.selectInvoiceGrid = selectInvoiceGrid;
    this.titleLayout = titleLayout;
    this.writeFapiaoBtn = writeFapiaoBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root starts detached and the caller must place getRoot()
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because attaching inside inflate would
    // make it return the parent instead of the layout root that bind requires.
    View root = inflater.inflate(R.layout.card_act_invoice, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActInvoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    // Because lookups run alphabetically, when several views are absent the reported one is the
    // alphabetically first. For example, if both invoice_email_tv and make_way_phone are missing,
    // id still holds R.id.invoice_email_tv at the break and make_way_phone is never searched.
    missingId: {
      id = R.id.content_layout;
      // The search covers the root's descendants but not the root itself, so an id placed on the
      // root element would count as absent.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_title_tv;
      TextView contentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleTv == null) {
        break missingId;
      }

      id = R.id.invoice_bottom_layout;
      LinearLayout invoiceBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBottomLayout == null) {
        break missingId;
      }

      id = R.id.invoice_content_tv;
      TextView invoiceContentTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceContentTv == null) {
        break missingId;
      }

      id = R.id.invoice_duty_et;
      // The generic result is cast to EditText, so a plain TextView under invoice_duty_et throws
      // ClassCastException rather than failing the null check.
      EditText invoiceDutyEt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDutyEt == null) {
        break missingId;
      }

      id = R.id.invoice_duty_layout;
      LinearLayout invoiceDutyLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDutyLayout == null) {
        break missingId;
      }

      id = R.id.invoice_duty_tv;
      TextView invoiceDutyTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDutyTv == null) {
        break missingId;
      }

      id = R.id.invoice_email_et;
      EditText invoiceEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceEmailEt == null) {
        break missingId;
      }

      id = R.id.invoice_email_layout;
      LinearLayout invoiceEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceEmailLayout == null) {
        break missingId;
      }

      id = R.id.invoice_email_tv;
      TextView invoiceEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceEmailTv == null) {
        break missingId;
      }

      id = R.id.invoice_person_content_tv;
      // As with the other EditText lookups, a non-editable TextView under this id fails with
      // ClassCastException here.
      EditText invoicePersonContentTv = ViewBindings.findChildViewById(rootView, id);
      if (invoicePersonContentTv == null) {
        break missingId;
      }

      id = R.id.invoice_remark_et;
      EditText invoiceRemarkEt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRemarkEt == null) {
        break missingId;
      }

      id = R.id.invoice_remark_tv;
      TextView invoiceRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRemarkTv == null) {
        break missingId;
      }

      id = R.id.invoice_title_content_tv;
      TextView invoiceTitleContentTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitleContentTv == null) {
        break missingId;
      }

      id = R.id.invoice_type_layout;
      RelativeLayout invoiceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeLayout == null) {
        break missingId;
      }

      id = R.id.invoice_type_radio_company;
      // This lookup is independent of the radiogroup lookup below and succeeds wherever the button
      // sits among the root's descendants.
      RadioButton invoiceTypeRadioCompany = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeRadioCompany == null) {
        break missingId;
      }

      id = R.id.invoice_type_radio_person;
      RadioButton invoiceTypeRadioPerson = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeRadioPerson == null) {
        break missingId;
      }

      id = R.id.invoice_type_radiogroup;
      RadioGroup invoiceTypeRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeRadiogroup == null) {
        break missingId;
      }

      id = R.id.invoice_type_tv;
      TextView invoiceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeTv == null) {
        break missingId;
      }

      id = R.id.invoicetishi1;
      TextView invoicetishi1 = ViewBindings.findChildViewById(rootView, id);
      if (invoicetishi1 == null) {
        break missingId;
      }

      id = R.id.invoicetishi2;
      TextView invoicetishi2 = ViewBindings.findChildViewById(rootView, id);
      if (invoicetishi2 == null) {
        break missingId;
      }

      id = R.id.invoicetishi3;
      // The cast here is to LinearLayout, not TextView, so swapping this element's type in the
      // layout breaks this line even though the two neighbouring tishi lookups still pass.
      LinearLayout invoicetishi3 = ViewBindings.findChildViewById(rootView, id);
      if (invoicetishi3 == null) {
        break missingId;
      }

      id = R.id.make_way_phone;
      TextView makeWayPhone = ViewBindings.findChildViewById(rootView, id);
      if (makeWayPhone == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_invoice_grid;
      // Cast to MyGridView; a stock GridView under this id throws ClassCastException.
      MyGridView selectInvoiceGrid = ViewBindings.findChildViewById(rootView, id);
      if (selectInvoiceGrid == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before write_fapiao_btn is checked, so anything CardTitleBinding.bind throws surfaces
      // ahead of that last lookup.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      id = R.id.write_fapiao_btn;
      // This is the last lookup, so passing this check means every required id was found.
      Button writeFapiaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeFapiaoBtn == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, such as the TextViews, so reordering them
      // still compiles but puts views into the wrong fields. Keep this list in the constructor's
      // parameter order. The root must also be a RelativeLayout or the cast throws.
      return new CardActInvoiceBinding((RelativeLayout) rootView, contentLayout, contentTitleTv,
          invoiceBottomLayout, invoiceContentTv, invoiceDutyEt, invoiceDutyLayout, invoiceDutyTv,
          invoiceEmailEt, invoiceEmailLayout, invoiceEmailTv, invoicePersonContentTv,
          invoiceRemarkEt, invoiceRemarkTv, invoiceTitleContentTv, invoiceTypeLayout,
          invoiceTypeRadioCompany, invoiceTypeRadioPerson, invoiceTypeRadiogroup, invoiceTypeTv,
          invoicetishi1, invoicetishi2, invoicetishi3, makeWayPhone, scrollView, selectInvoiceGrid,
          binding_titleLayout, writeFapiaoBtn);
    }
    // getResourceName returns the full package:type/entry name and throws
    // Resources.NotFoundException for an id that is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
