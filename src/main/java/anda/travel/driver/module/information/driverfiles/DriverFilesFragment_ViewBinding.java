/*
 * Binds the views of the driver-files form into a DriverFilesFragment and routes clicks on the two
 * ID-card images, the driving-licence image and the save button to the fragment's single onClick
 * method. The constructor looks up every view in the given source view, writes each into the
 * matching fragment field and keeps the four clickable views in its own fields. unbind must be
 * called once, after construction, to clear the fragment's fields and detach those listeners; a
 * second call throws.
 */
package anda.travel.driver.module.information.driverfiles;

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

public class DriverFilesFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private DriverFilesFragment target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, so unbind can remove
   * their listeners even though the fragment's own references are cleared first.
   */
  private View viewIdcardTwo;

  private View viewDriveCard;

  private View viewIdcardOne;

  private View viewSave;

  @UiThread
  public DriverFilesFragment_ViewBinding(final DriverFilesFragment target, View source) {
    this.target = target;

    target.clc_driver_phone = Utils.findRequiredViewAsType(source, R.id.clc_driver_phone, "field 'clc_driver_phone'", CustomLabelCombo.class);
    target.clc_driver_name = Utils.findRequiredViewAsType(source, R.id.clc_driver_name, "field 'clc_driver_name'", CustomLabelCombo.class);
    target.clc_cooperate_type = Utils.findRequiredViewAsType(source, R.id.clc_cooperate_type, "field 'clc_cooperate_type'", CustomLabelCombo.class);
    target.clc_replace_driver = Utils.findRequiredViewAsType(source, R.id.clc_replace_driver, "field 'clc_replace_driver'", CustomLabelCombo.class);
    target.clc_idcard_no = Utils.findRequiredViewAsType(source, R.id.clc_idcard_no, "field 'clc_idcard_no'", CustomLabelCombo.class);
    target.clc_male = Utils.findRequiredViewAsType(source, R.id.clc_male, "field 'clc_male'", CustomLabelCombo.class);
    target.clc_id_nation = Utils.findRequiredViewAsType(source, R.id.clc_id_nation, "field 'clc_id_nation'", CustomLabelCombo.class);
    target.clc_birthday = Utils.findRequiredViewAsType(source, R.id.clc_birthday, "field 'clc_birthday'", CustomLabelCombo.class);
    target.cle_id_address = Utils.findRequiredViewAsType(source, R.id.cle_id_address, "field 'cle_id_address'", CustomLabelEditView.class);
    target.cle_id_issuing_authority = Utils.findRequiredViewAsType(source, R.id.cle_id_issuing_authority, "field 'cle_id_issuing_authority'", CustomLabelEditView.class);
    // The view is found untyped first because it serves two roles: it is cast for the field and
    // also gets a click listener.
    View view = Utils.findRequiredView(source, R.id.iv_idcard_one, "field 'iv_idcard_one' and method 'onClick'");
    target.iv_idcard_one = Utils.castView(view, R.id.iv_idcard_one, "field 'iv_idcard_one'", ImageView.class);
    viewIdcardOne = view;
    // ButterKnife's debouncing listener drops a repeated tap that arrives before the previous
    // click has been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as the first ID-card image: the field, the kept view and a listener that
    // forwards to the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_idcard_two, "field 'iv_idcard_two' and method 'onClick'");
    target.iv_idcard_two = Utils.castView(view, R.id.iv_idcard_two, "field 'iv_idcard_two'", ImageView.class);
    viewIdcardTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clc_licence_no = Utils.findRequiredViewAsType(source, R.id.clc_licence_no, "field 'clc_licence_no'", CustomLabelCombo.class);
    target.cle_licence_car_model = Utils.findRequiredViewAsType(source, R.id.cle_licence_car_model, "field 'cle_licence_car_model'", CustomLabelEditView.class);
    target.clc_licence_collection_time = Utils.findRequiredViewAsType(source, R.id.clc_licence_collection_time, "field 'clc_licence_collection_time'", CustomLabelCombo.class);
    target.clc_licence_validity = Utils.findRequiredViewAsType(source, R.id.clc_licence_validity, "field 'clc_licence_validity'", CustomLabelCombo.class);
    target.clc_licence_invalidity = Utils.findRequiredViewAsType(source, R.id.clc_licence_invalidity, "field 'clc_licence_invalidity'", CustomLabelCombo.class);
    // The driving-licence image also forwards to onClick; the fragment has to tell the clicks
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_drive_card, "field 'iv_drive_card' and method 'onClick'");
    target.iv_drive_card = Utils.castView(view, R.id.iv_drive_card, "field 'iv_drive_card'", ImageView.class);
    viewDriveCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cle_net_licence_no = Utils.findRequiredViewAsType(source, R.id.cle_net_licence_no, "field 'cle_net_licence_no'", CustomLabelEditView.class);
    target.cle_id_net_issuing_authority = Utils.findRequiredViewAsType(source, R.id.cle_id_net_issuing_authority, "field 'cle_id_net_issuing_authority'", CustomLabelEditView.class);
    target.clc_net_licence_send_date = Utils.findRequiredViewAsType(source, R.id.clc_net_licence_send_date, "field 'clc_net_licence_send_date'", CustomLabelCombo.class);
    target.clc_net_licence_collection_time = Utils.findRequiredViewAsType(source, R.id.clc_net_licence_collection_time, "field 'clc_net_licence_collection_time'", CustomLabelCombo.class);
    target.clc_net_licence_validity = Utils.findRequiredViewAsType(source, R.id.clc_net_licence_validity, "field 'clc_net_licence_validity'", CustomLabelCombo.class);
    target.clc_net_licence_invalidity = Utils.findRequiredViewAsType(source, R.id.clc_net_licence_invalidity, "field 'clc_net_licence_invalidity'", CustomLabelCombo.class);
    target.clc_motorcade = Utils.findRequiredViewAsType(source, R.id.clc_motorcade, "field 'clc_motorcade'", CustomLabelCombo.class);
    target.clc_marital_status = Utils.findRequiredViewAsType(source, R.id.clc_marital_status, "field 'clc_marital_status'", CustomLabelCombo.class);
    target.clc_educational_background = Utils.findRequiredViewAsType(source, R.id.clc_educational_background, "field 'clc_educational_background'", CustomLabelCombo.class);
    target.cle_contract_company = Utils.findRequiredViewAsType(source, R.id.cle_contract_company, "field 'cle_contract_company'", CustomLabelEditView.class);
    target.clc_tv_contract_start = Utils.findRequiredViewAsType(source, R.id.clc_tv_contract_start, "field 'clc_tv_contract_start'", CustomLabelCombo.class);
    target.clc_tv_contract_end = Utils.findRequiredViewAsType(source, R.id.clc_tv_contract_end, "field 'clc_tv_contract_end'", CustomLabelCombo.class);
    // The save button has no field in the fragment; it is looked up only to attach the click
    // listener, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field set to null before any clearing, so a second
    // unbind call hits the check and throws instead of running twice.
    DriverFilesFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.clc_driver_phone = null;
    target.clc_driver_name = null;
    target.clc_cooperate_type = null;
    target.clc_replace_driver = null;
    target.clc_idcard_no = null;
    target.clc_male = null;
    target.clc_id_nation = null;
    target.clc_birthday = null;
    target.cle_id_address = null;
    target.cle_id_issuing_authority = null;
    target.iv_idcard_one = null;
    target.iv_idcard_two = null;
    target.clc_licence_no = null;
    target.cle_licence_car_model = null;
    target.clc_licence_collection_time = null;
    target.clc_licence_validity = null;
    target.clc_licence_invalidity = null;
    target.iv_drive_card = null;
    target.cle_net_licence_no = null;
    target.cle_id_net_issuing_authority = null;
    target.clc_net_licence_send_date = null;
    target.clc_net_licence_collection_time = null;
    target.clc_net_licence_validity = null;
    target.clc_net_licence_invalidity = null;
    target.clc_motorcade = null;
    target.clc_marital_status = null;
    target.clc_educational_background = null;
    target.cle_contract_company = null;
    target.clc_tv_contract_start = null;
    target.clc_tv_contract_end = null;

    // Listeners are removed from the kept views so the views no longer hold anonymous listeners
    // that refer to the fragment.
    viewIdcardOne.setOnClickListener(null);
    viewIdcardOne = null;
    viewIdcardTwo.setOnClickListener(null);
    viewIdcardTwo = null;
    viewDriveCard.setOnClickListener(null);
    viewDriveCard = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
