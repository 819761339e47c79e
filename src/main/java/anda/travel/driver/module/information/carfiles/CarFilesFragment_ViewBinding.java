/*
 * Wires a CarFilesFragment to its inflated layout with ButterKnife. The constructor looks up each
 * required view by id in source, stores it in the matching fragment field, and attaches click
 * listeners that forward to the fragment's single onClick. Four image views and the save button
 * share that one handler, so the fragment tells them apart by the clicked view it receives. unbind
 * reverses this work once, nulling the fragment's fields and detaching every listener. The extra
 * view fields here exist so unbind can reach the views that have listeners.
 */
package anda.travel.driver.module.information.carfiles;

import anda.travel.driver.R;
import anda.travel.driver.widget.dialog.custom.CustomLabelCombo;
import anda.travel.driver.widget.dialog.custom.CustomLabelEditView;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CarFilesFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value afterwards marks this binding as
   * already released.
   */
  private CarFilesFragment target;

  /**
   * A reference is kept for each view that got a click listener, so unbind can still detach that
   * listener after the fragment's own field is nulled.
   */
  private View vehiclePicView;

  private View vehiclePlateView;

  private View cardCarPicView;

  private View netOpePicView;

  /**
   * The save button has no field on the fragment, so this reference is the only handle unbind has
   * for removing its listener.
   */
  private View saveView;

  /**
   * Must run on the UI thread, with source being the fragment's root view. If an id is missing
   * from it, findRequiredView or findRequiredViewAsType throws IllegalStateException naming the
   * quoted field. A view of the wrong class fails the cast the same way.
   */
  @UiThread
  public CarFilesFragment_ViewBinding(final CarFilesFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    target.cle_vehicle_no = Utils.findRequiredViewAsType(source, R.id.cle_vehicle_no, "field 'cle_vehicle_no'", CustomLabelEditView.class);
    target.cle_vehicle_brand_model = Utils.findRequiredViewAsType(source, R.id.cle_vehicle_brand_model, "field 'cle_vehicle_brand_model'", CustomLabelEditView.class);
    target.cle_vehicle_type = Utils.findRequiredViewAsType(source, R.id.cle_vehicle_type, "field 'cle_vehicle_type'", CustomLabelEditView.class);
    target.cle_vehicle_belong_type = Utils.findRequiredViewAsType(source, R.id.cle_vehicle_belong_type, "field 'cle_vehicle_belong_type'", CustomLabelEditView.class);
    target.cle_vehicle_contract_company = Utils.findRequiredViewAsType(source, R.id.cle_vehicle_contract_company, "field 'cle_vehicle_contract_company'", CustomLabelEditView.class);
    target.cle_vehicle_ope_district = Utils.findRequiredViewAsType(source, R.id.cle_vehicle_ope_district, "field 'cle_vehicle_ope_district'", CustomLabelEditView.class);
    // Clickable views are first found untyped, so the same View can be cast into the field, saved
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_vehicle_pic, "field 'iv_vehicle_pic' and method 'onClick'");
    target.iv_vehicle_pic = Utils.castView(view, R.id.iv_vehicle_pic, "field 'iv_vehicle_pic'", ImageView.class);
    vehiclePicView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has moved past the current one. A double tap therefore does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the actual clicked view, so onClick can tell which of the five views was tapped.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vehicle_plate, "field 'iv_vehicle_plate' and method 'onClick'");
    target.iv_vehicle_plate = Utils.castView(view, R.id.iv_vehicle_plate, "field 'iv_vehicle_plate'", ImageView.class);
    vehiclePlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.cle_drivercard_brand = Utils.findRequiredViewAsType(source, R.id.cle_drivercard_brand, "field 'cle_drivercard_brand'", CustomLabelEditView.class);
    target.cle_drivercard_model = Utils.findRequiredViewAsType(source, R.id.cle_drivercard_model, "field 'cle_drivercard_model'", CustomLabelEditView.class);
    target.cle_drivercard_color = Utils.findRequiredViewAsType(source, R.id.cle_drivercard_color, "field 'cle_drivercard_color'", CustomLabelEditView.class);
    target.cle_drivercard_type = Utils.findRequiredViewAsType(source, R.id.cle_drivercard_type, "field 'cle_drivercard_type'", CustomLabelEditView.class);
    target.cle_drivercard_belongs = Utils.findRequiredViewAsType(source, R.id.cle_drivercard_belongs, "field 'cle_drivercard_belongs'", CustomLabelEditView.class);
    target.cle_drivercard_vin = Utils.findRequiredViewAsType(source, R.id.cle_drivercard_vin, "field 'cle_drivercard_vin'", CustomLabelEditView.class);
    target.cle_drivercard_engine_no = Utils.findRequiredViewAsType(source, R.id.cle_drivercard_engine_no, "field 'cle_drivercard_engine_no'", CustomLabelEditView.class);
    // Date and choice rows are CustomLabelCombo rather than CustomLabelEditView. The class given
    // here must match the layout, or binding fails.
    target.clc_drivercard_register_date = Utils.findRequiredViewAsType(source, R.id.clc_drivercard_register_date, "field 'clc_drivercard_register_date'", CustomLabelCombo.class);
    target.clc_drivercard_customer_limit = Utils.findRequiredViewAsType(source, R.id.clc_drivercard_customer_limit, "field 'clc_drivercard_customer_limit'", CustomLabelCombo.class);
    view = Utils.findRequiredView(source, R.id.iv_card_car_pic, "field 'iv_card_car_pic' and method 'onClick'");
    target.iv_card_car_pic = Utils.castView(view, R.id.iv_card_car_pic, "field 'iv_card_car_pic'", ImageView.class);
    cardCarPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.cle_net_certificate_no = Utils.findRequiredViewAsType(source, R.id.cle_net_certificate_no, "field 'cle_net_certificate_no'", CustomLabelEditView.class);
    target.cle_net_issuing_authority = Utils.findRequiredViewAsType(source, R.id.cle_net_issuing_authority, "field 'cle_net_issuing_authority'", CustomLabelEditView.class);
    target.clc_net_send_date = Utils.findRequiredViewAsType(source, R.id.clc_net_send_date, "field 'clc_net_send_date'", CustomLabelCombo.class);
    target.clc_net_valide_date = Utils.findRequiredViewAsType(source, R.id.clc_net_valide_date, "field 'clc_net_valide_date'", CustomLabelCombo.class);
    target.clc_net_invalide_date = Utils.findRequiredViewAsType(source, R.id.clc_net_invalide_date, "field 'clc_net_invalide_date'", CustomLabelCombo.class);
    view = Utils.findRequiredView(source, R.id.iv_net_ope_pic, "field 'iv_net_ope_pic' and method 'onClick'");
    target.iv_net_ope_pic = Utils.castView(view, R.id.iv_net_ope_pic, "field 'iv_net_ope_pic'", ImageView.class);
    netOpePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.clc_fuel_type = Utils.findRequiredViewAsType(source, R.id.clc_fuel_type, "field 'clc_fuel_type'", CustomLabelCombo.class);
    target.cle_displacement = Utils.findRequiredViewAsType(source, R.id.cle_displacement, "field 'cle_displacement'", CustomLabelEditView.class);
    target.cle_distance = Utils.findRequiredViewAsType(source, R.id.cle_distance, "field 'cle_distance'", CustomLabelEditView.class);
    target.cle_gps_brand = Utils.findRequiredViewAsType(source, R.id.cle_gps_brand, "field 'cle_gps_brand'", CustomLabelEditView.class);
    target.cle_gps_model = Utils.findRequiredViewAsType(source, R.id.cle_gps_model, "field 'cle_gps_model'", CustomLabelEditView.class);
    target.cle_gps_imei = Utils.findRequiredViewAsType(source, R.id.cle_gps_imei, "field 'cle_gps_imei'", CustomLabelEditView.class);
    target.clc_install_date = Utils.findRequiredViewAsType(source, R.id.clc_install_date, "field 'clc_install_date'", CustomLabelCombo.class);
    target.cle_invoice_no = Utils.findRequiredViewAsType(source, R.id.cle_invoice_no, "field 'cle_invoice_no'", CustomLabelEditView.class);
    target.clc_fix_state = Utils.findRequiredViewAsType(source, R.id.clc_fix_state, "field 'clc_fix_state'", CustomLabelCombo.class);
    target.clc_next_fix_date = Utils.findRequiredViewAsType(source, R.id.clc_next_fix_date, "field 'clc_next_fix_date'", CustomLabelCombo.class);
    target.clc_check_state = Utils.findRequiredViewAsType(source, R.id.clc_check_state, "field 'clc_check_state'", CustomLabelCombo.class);
    target.clc_register_date = Utils.findRequiredViewAsType(source, R.id.clc_register_date, "field 'clc_register_date'", CustomLabelCombo.class);
    target.clc_commercial_type = Utils.findRequiredViewAsType(source, R.id.clc_commercial_type, "field 'clc_commercial_type'", CustomLabelCombo.class);
    // Only the click is bound for btn_save. findRequiredView still throws if the layout lacks this
    // view.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFilesFragment target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding drops its hold on the fragment even if a
    // later step throws.
    this.target = null;

    // Nulling these lets the old views be collected while the fragment instance lives on. Any
    // fragment code that touches them after this point sees null.
    target.cle_vehicle_no = null;
    target.cle_vehicle_brand_model = null;
    target.cle_vehicle_type = null;
    target.cle_vehicle_belong_type = null;
    target.cle_vehicle_contract_company = null;
    target.cle_vehicle_ope_district = null;
    target.iv_vehicle_pic = null;
    target.iv_vehicle_plate = null;
    target.cle_drivercard_brand = null;
    target.cle_drivercard_model = null;
    target.cle_drivercard_color = null;
    target.cle_drivercard_type = null;
    target.cle_drivercard_belongs = null;
    target.cle_drivercard_vin = null;
    target.cle_drivercard_engine_no = null;
    target.clc_drivercard_register_date = null;
    target.clc_drivercard_customer_limit = null;
    target.iv_card_car_pic = null;
    target.cle_net_certificate_no = null;
    target.cle_net_issuing_authority = null;
    target.clc_net_send_date = null;
    target.clc_net_valide_date = null;
    target.clc_net_invalide_date = null;
    target.iv_net_ope_pic = null;
    target.clc_fuel_type = null;
    target.cle_displacement = null;
    target.cle_distance = null;
    target.cle_gps_brand = null;
    target.cle_gps_model = null;
    target.cle_gps_imei = null;
    target.clc_install_date = null;
    target.cle_invoice_no = null;
    target.clc_fix_state = null;
    target.clc_next_fix_date = null;
    target.clc_check_state = null;
    target.clc_register_date = null;
    target.clc_commercial_type = null;

    // Each listener captures target, so detaching them stops a retained view from calling into the
    // fragment after unbind.
    vehiclePicView.setOnClickListener(null);
    vehiclePicView = null;
    vehiclePlateView.setOnClickListener(null);
    vehiclePlateView = null;
    cardCarPicView.setOnClickListener(null);
    cardCarPicView = null;
    netOpePicView.setOnClickListener(null);
    netOpePicView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
