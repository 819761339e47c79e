/*
 * Shows a vehicle's file, lets the driver edit it, and sends the edits through the injected
 * presenter. onCreateView binds the views, asks the presenter for the data, then configures the
 * widgets, and showCarFiles later fills the form. Tapping one of four image views records which
 * picture is wanted in selectedPicType and opens the photo selector. The result must be passed to
 * handlePhotoResult, and showPhoto then loads the image and stores its path in the matching field.
 * Saving reads every field into a map, checks the VIN length and the transport-licence dates, and
 * passes the map and the picked image paths to presenter.uploadFiles.
 */
package anda.travel.driver.module.information.carfiles;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.VehicleFileEntity;
import anda.travel.driver.module.information.carfiles.dagger.CarFilesModule;
import anda.travel.driver.module.information.carfiles.dagger.DaggerCarFilesComponent;
import anda.travel.driver.socket.utils.InfoUtils;
import anda.travel.driver.util.PhotoSelectorDialog;
import anda.travel.driver.widget.dialog.custom.CustomLabelCombo;
import anda.travel.driver.widget.dialog.custom.CustomLabelEditView;
import anda.travel.utils.DateUtil;
import anda.travel.utils.Logger;
import anda.travel.utils.TypeUtil;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class CarFilesFragment extends BaseFragment implements CarFilesContract.View {

    /**
     * Local paths of images picked on this screen, one per image view. Each stays null until a
     * picture is picked for it. Only non-null paths are sent on save, and showLoading resets all
     * of them.
     */
    private String photoPath;
    private String platePicPath;
    private String drivingLicensePath;
    private String transportLicensePath;

    private MultipartBody.Part photoPart;
    private MultipartBody.Part platePicPart;
    private MultipartBody.Part drivingLicensePart;
    private MultipartBody.Part transportLicensePart;

    //基本信息
    @BindView(R.id.cle_vehicle_no)
    CustomLabelEditView cle_vehicle_no;
    @BindView(R.id.cle_vehicle_brand_model)
    CustomLabelEditView cle_vehicle_brand_model;
    @BindView(R.id.cle_vehicle_type)
    CustomLabelEditView cle_vehicle_type;//车辆类型
    @BindView(R.id.cle_vehicle_belong_type)
    CustomLabelEditView cle_vehicle_belong_type;
    @BindView(R.id.cle_vehicle_contract_company)
    CustomLabelEditView cle_vehicle_contract_company;
    @BindView(R.id.cle_vehicle_ope_district)
    CustomLabelEditView cle_vehicle_ope_district;//经营区域
    //行驶证
    @BindView(R.id.cle_drivercard_brand)
    CustomLabelEditView cle_drivercard_brand;
    @BindView(R.id.cle_drivercard_model)
    CustomLabelEditView cle_drivercard_model;//品牌型号
    @BindView(R.id.cle_drivercard_color)
    CustomLabelEditView cle_drivercard_color;//车辆颜色
    @BindView(R.id.cle_drivercard_type)
    CustomLabelEditView cle_drivercard_type;//车辆类型
    @BindView(R.id.cle_drivercard_belongs)
    CustomLabelEditView cle_drivercard_belongs;
    @BindView(R.id.cle_drivercard_vin)
    CustomLabelEditView cle_drivercard_vin;
    @BindView(R.id.cle_drivercard_engine_no)
    CustomLabelEditView cle_drivercard_engine_no;//发动机号
    @BindView(R.id.clc_drivercard_register_date)
    CustomLabelCombo clc_drivercard_register_date;
    @BindView(R.id.clc_drivercard_customer_limit)
    CustomLabelCombo clc_drivercard_customer_limit;//核定人数
    //网约车运输证
    @BindView(R.id.cle_net_certificate_no)
    CustomLabelEditView cle_net_certificate_no;//证件号码
    @BindView(R.id.clc_net_valide_date)
    CustomLabelCombo clc_net_valide_date;
    @BindView(R.id.clc_net_invalide_date)
    CustomLabelCombo clc_net_invalide_date;
    @BindView(R.id.cle_net_issuing_authority)
    CustomLabelEditView cle_net_issuing_authority;//发证机构
    @BindView(R.id.clc_net_send_date)
    CustomLabelCombo clc_net_send_date;
    //其他信息
    @BindView(R.id.clc_fuel_type)
    CustomLabelCombo clc_fuel_type;//燃料类型
    @BindView(R.id.clc_fix_state)
    CustomLabelCombo clc_fix_state;
    @BindView(R.id.clc_next_fix_date)
    CustomLabelCombo clc_next_fix_date;//下次维修日期
    @BindView(R.id.clc_check_state)
    CustomLabelCombo clc_check_state;
    @BindView(R.id.clc_register_date)
    CustomLabelCombo clc_register_date;//初次登记日期
    @BindView(R.id.clc_commercial_type)
    CustomLabelCombo clc_commercial_type;
    @BindView(R.id.cle_displacement)
    CustomLabelEditView cle_displacement;
    @BindView(R.id.cle_distance)
    CustomLabelEditView cle_distance;//总公里数
    @BindView(R.id.cle_gps_brand)
    CustomLabelEditView cle_gps_brand;
    @BindView(R.id.cle_gps_model)
    CustomLabelEditView cle_gps_model;
    @BindView(R.id.cle_gps_imei)
    CustomLabelEditView cle_gps_imei;//IMEI号
    @BindView(R.id.clc_install_date)
    CustomLabelCombo clc_install_date;//安装日期
    @BindView(R.id.cle_invoice_no)
    CustomLabelEditView cle_invoice_no;//费票号
    //行车证照片
    @BindView(R.id.iv_vehicle_pic)
    ImageView iv_vehicle_pic;
    @BindView(R.id.iv_vehicle_plate)
    ImageView iv_vehicle_plate;//车辆车牌
    @BindView(R.id.iv_card_car_pic)
    ImageView iv_card_car_pic;//车辆行驶证照片
    @BindView(R.id.iv_net_ope_pic)
    ImageView iv_net_ope_pic;

    /**
     * Chooses the image view and path field for the next picked photo: 1 is the vehicle photo, 2
     * the driving licence, 3 the transport licence and 4 the plate. onClick sets it before opening
     * the dialog, and showPhoto reads it when the result arrives.
     */
    private int selectedPicType = 1;

    public static CarFilesFragment newInstance() {
        return new CarFilesFragment();
    }

    /**
     * 打开图片源
     * @param selectPhotoType
     */
    private void openPhotoSource(PhotoSelectorDialog.SelectPhotoType selectPhotoType){

        // The album branch needs no permission check. For the camera on Android M and later, a
        // missing CAMERA permission only triggers a request with code 2000 and the camera is not
        // opened on this call. Before M the permission is granted at install time, so the camera
        // opens directly.
        if(selectPhotoType==PhotoSelectorDialog.SelectPhotoType.FROM_ALBUM){
            PhotoSelectorDialog.singleAlbum(getActivity());
        }else if(selectPhotoType==PhotoSelectorDialog.SelectPhotoType.TAKE_PHOTO){
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                if(getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 2000);
                }else{
                    PhotoSelectorDialog.photograph(getActivity());
                }
            }else{
                PhotoSelectorDialog.photograph(getActivity());
            }
        }
    }

    /**
     * 接受相册或拍照的结果
     * @param requestCode
     * @param data
     */
    public void handlePhotoResult(int requestCode, Intent data) {
        //拍照
        if(requestCode == 1){
            // Request code 1 is the camera. The path comes from PhotoSelectorDialog rather than
            // from the intent, so data is not read in this branch. Exceptions are printed and
            // swallowed, which leaves the current image and its stored path unchanged. Request
            // codes other than 1 and 2 are ignored.
            try{
                String pathName = PhotoSelectorDialog.getImagePathName();
                // An empty path means no picture was produced, so nothing on screen or in the path
                // fields changes.
                if(TextUtils.isEmpty(pathName)){
                    return;
                }
                showPhoto(pathName);

            }catch (Exception e){
                e.printStackTrace();
            }
        }//相册
        else if(requestCode == 2){
            try{
                // Request code 2 is the album. A null data intent throws here, and the catch below
                // absorbs it with no state changed.
                Uri uri = data.getData();
                String pathName;

                // On JELLY_BEAN_MR2 and earlier the Uri is resolved with getAbsoluteImagePath, and
                // on later versions with getPath.
                if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.JELLY_BEAN_MR2){
                    pathName = PhotoSelectorDialog.getAbsoluteImagePath(getActivity(), data.getData());
                }else{
                    pathName = PhotoSelectorDialog.getPath(getContext(), uri);
                }

                // If the Uri cannot be resolved to a file path, the failure is logged and the
                // previous picture is kept.
                if(pathName==null){
                    Logger.errorTagged("pathName-->", "获取不到");
                    return;
                }
                showPhoto(pathName);

            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds infoMap with every key always present: an empty or null field is sent as "" instead
     * of being left out. Checks that fail show a toast and return before anything is uploaded.
     */
    public void saveVehicleFiles() {
        // Any exception here, including a date that parseDateStrict rejects, prints a stack
        // trace and shows a toast. Nothing is uploaded.
        try {
            String vehicleColor = cle_drivercard_color.getText();
            String vehicleType = cle_drivercard_type.getText();
            String vehicleModel = cle_drivercard_model.getText();
            String vehicleBrand = cle_drivercard_brand.getText();
            String ownerName = cle_drivercard_belongs.getText();
            String engineId = cle_drivercard_engine_no.getText();
            String vIN = cle_drivercard_vin.getText();
            // Date combos and seats are read as display text. fixState, checkState and
            // commercialType are read with getValue, which gives the entry from the value arrays
            // set up in initViews.
            String registerDate = clc_drivercard_register_date.getDisplayText();
            String seats = clc_drivercard_customer_limit.getDisplayText();
            // Strips the trailing unit character from the seat label, so "5个" becomes "5". The
            // last character is removed whenever 个 appears anywhere in the text.
            if(seats!=null && seats.contains("个")){
                seats = seats.substring(0, seats.length()-1);
            }
            //运输证
            String certificate = cle_net_certificate_no.getText();
            String transAgency = cle_net_issuing_authority.getText();
            String transDateStart = clc_net_valide_date.getDisplayText();
            String transDateStop = clc_net_invalide_date.getDisplayText();
            String certifyDateB = clc_net_send_date.getDisplayText();
            String fuelType = clc_fuel_type.getDisplayText();
            String fixState = clc_fix_state.getValue();
            String nextFixDate = clc_next_fix_date.getDisplayText();
            String checkState = clc_check_state.getValue();
            String certifyDateA = clc_register_date.getDisplayText();
            String commercialType = clc_commercial_type.getValue();
            //其他
            String engineDisplace = cle_displacement.getText();
            String totalMile = cle_distance.getText();
            String gPSBrand = cle_gps_brand.getText();
            String gPSModel = cle_gps_model.getText();
            String gPSIMEI = cle_gps_imei.getText();
            String gPSInstallDate = clc_install_date.getDisplayText();
            String feePrintId = cle_invoice_no.getText();

            // A HashMap<String, Object>, so the String values share the map with the vehicle id
            // added at the end.
            HashMap<String, Object> infoMap = new HashMap<>();
            if (!TextUtils.isEmpty(vehicleColor)) {
                infoMap.put("vehicleColor", vehicleColor);
            } else {
                infoMap.put("vehicleColor", "");
            }
            if (!TextUtils.isEmpty(vehicleType)) {
                infoMap.put("vehicleType", vehicleType);
            } else {
                infoMap.put("vehicleType", "");
            }
            if (!TextUtils.isEmpty(vehicleModel)) {
                infoMap.put("vehicleModel", vehicleModel);
            } else {
                infoMap.put("vehicleModel", "");
            }
            if (!TextUtils.isEmpty(vehicleBrand)) {
                infoMap.put("vehicleBrand", vehicleBrand);
            } else {
                infoMap.put("vehicleBrand", "");
            }
            if (!TextUtils.isEmpty(ownerName)) {
                infoMap.put("ownerName", ownerName);
            } else {
                infoMap.put("ownerName", "");
            }
            if (!TextUtils.isEmpty(engineId)) {
                infoMap.put("engineId", engineId);
            } else {
                infoMap.put("engineId", "");
            }
            // The VIN is validated only when it is filled in and must be exactly 17 characters.
            // For example, 16 characters shows a toast and stops the save. applyInputStyle already
            // caps input at 17, so in practice this catches shorter values.
            if (!TextUtils.isEmpty(vIN)) {
                if (vIN.length() != 17) {
                    toast("请输入长度为17的VIN号");
                    return;
                }
                infoMap.put("vIN", vIN);
            } else {
                infoMap.put("vIN", "");
            }
            // The driving-licence register date combo is sent under the key certifyDateA.
            // showCarFiles reads it back from getCertifyDateA, so a save followed by a load keeps
            // it in the same widget.
            if (!TextUtils.isEmpty(registerDate)) {
                infoMap.put("certifyDateA", registerDate);
            } else {
                infoMap.put("certifyDateA", "");
            }
            if (!TextUtils.isEmpty(seats)) {
                infoMap.put("seats", seats);
            } else {
                infoMap.put("seats", "");
            }
            if (!TextUtils.isEmpty(certificate)) {
                infoMap.put("certificate", certificate);
            } else {
                infoMap.put("certificate", "");
            }
            if (!TextUtils.isEmpty(transAgency)) {
                infoMap.put("transAgency", transAgency);
            } else {
                infoMap.put("transAgency", "");
            }
            if (!TextUtils.isEmpty(transDateStart)) {
                infoMap.put("transDateStart", transDateStart);
            } else {
                infoMap.put("transDateStart", "");
            }
            if (!TextUtils.isEmpty(transDateStop)) {
                infoMap.put("transDateStop", transDateStop);
            } else {
                infoMap.put("transDateStop", "");
            }
            if (!TextUtils.isEmpty(certifyDateB)) {
                infoMap.put("certifyDateB", certifyDateB);
            } else {
                infoMap.put("certifyDateB", "");
            }
            if (!TextUtils.isEmpty(fuelType)) {
                infoMap.put("fuelType", fuelType);
            } else {
                infoMap.put("fuelType", "");
            }
            if (!TextUtils.isEmpty(fixState)) {
                infoMap.put("fixState", fixState);
            } else {
                infoMap.put("fixState", "");
            }
            if (!TextUtils.isEmpty(nextFixDate)) {
                infoMap.put("nextFixDate", nextFixDate);
            } else {
                infoMap.put("nextFixDate", "");
            }
            if (!TextUtils.isEmpty(checkState)) {
                infoMap.put("checkState", checkState);
            } else {
                infoMap.put("checkState", "");
            }
            // The other register-date combo is sent under registerDate, which is the key
            // showCarFiles reads back into clc_register_date.
            if (!TextUtils.isEmpty(certifyDateA)) {
                infoMap.put("registerDate", certifyDateA);
            } else {
                infoMap.put("registerDate", "");
            }
            if (!TextUtils.isEmpty(commercialType)) {
                infoMap.put("commercialType", commercialType);
            } else {
                infoMap.put("commercialType", "");
            }
            if (!TextUtils.isEmpty(engineDisplace)) {
                infoMap.put("engineDisplace", engineDisplace);
            } else {
                infoMap.put("engineDisplace", "");
            }
            if (!TextUtils.isEmpty(totalMile)) {
                infoMap.put("totalMile", totalMile);
            } else {
                infoMap.put("totalMile", "");
            }
            if (!TextUtils.isEmpty(gPSBrand)) {
                infoMap.put("gPSBrand", gPSBrand);
            } else {
                infoMap.put("gPSBrand", "");
            }
            if (!TextUtils.isEmpty(gPSModel)) {
                infoMap.put("gPSModel", gPSModel);
            } else {
                infoMap.put("gPSModel", "");
            }
            if (!TextUtils.isEmpty(gPSIMEI)) {
                infoMap.put("gPSIMEI", gPSIMEI);
            } else {
                infoMap.put("gPSIMEI", "");
            }
            if (!TextUtils.isEmpty(gPSInstallDate)) {
                infoMap.put("gPSInstallDate", gPSInstallDate);
            } else {
                infoMap.put("gPSInstallDate", "");
            }
            if (!TextUtils.isEmpty(feePrintId)) {
                infoMap.put("feePrintId", feePrintId);
            } else {
                infoMap.put("feePrintId", "");
            }
            // The date-order check runs only when both transport dates are set. Both are parsed as
            // yyyy-MM-dd and passed as start and stop milliseconds to DateUtil.formatDuration. The
            // save is rejected when the returned text contains 有误.
            if (!TextUtils.isEmpty(transDateStart) && !TextUtils.isEmpty(transDateStop)
                    && DateUtil.formatDuration(DateUtil.parseDateStrict(transDateStart,"yyyy-MM-dd").getTime(),DateUtil
                    .parseDateStrict(transDateStop,"yyyy-MM-dd").getTime()).contains("有误")){
                toast("网约车运输证信息日期选择有误");
                return;
            }

            // Only pictures picked on this screen are included. Images that showCarFiles loaded
            // from the entity are never added, so an untouched picture sends no path.
            HashMap<String, String> mapPicPaths = new HashMap<>();
            if (photoPath != null) {
                mapPicPaths.put("photo", photoPath);
            }
            if (platePicPath != null) {
                mapPicPaths.put("platePic", platePicPath);
            }
            if (drivingLicensePath != null) {
                mapPicPaths.put("drivingLicensePic", drivingLicensePath);
            }
            if (transportLicensePath != null) {
                mapPicPaths.put("transportLicense", transportLicensePath);
            }

            //车辆编号
            infoMap.put("vehId", InfoUtils.getInstance().getVehId());
            // The vehicle id from the InfoUtils singleton is added last, after all validation has
            // passed. The presenter then receives the field map and the path map together.
            presenter.uploadFiles(infoMap, mapPicPaths);
        } catch(Exception e){
            e.printStackTrace();
            toast("保存失败，请检查填写的信息");
        }
    }


    /**
     * 显示选图对话框
     */
    public void showPhotoDialog(){
        // The selector calls back with a SelectPhotoType, which openPhotoSource turns into an
        // album or camera launch.
        PhotoSelectorDialog phoneSelector = new PhotoSelectorDialog(
                getActivity(), (index)->{
            openPhotoSource(index);
        }
        );
        phoneSelector.show();
    }

    /**
     * 显示图片
     */
    public void showPhoto(String pathName){
        // Loads the picked file into the image view chosen by selectedPicType, falling back to
        // driver_id_card if loading fails, and stores the path in the matching field. Glide loads
        // asynchronously, so the path is stored even if the image later fails to load. Values
        // other than 1 to 4 change nothing.
        if(selectedPicType==1){
            Glide.with(getContext()).load(pathName).error(R.drawable.driver_id_card).into(iv_vehicle_pic);
            // Making the image focusable and requesting focus moves focus onto the picture just
            // set, away from whichever input held it.
            iv_vehicle_pic.setFocusable(true);
            iv_vehicle_pic.setFocusableInTouchMode(true);
            iv_vehicle_pic.requestFocus();
            photoPath = pathName;
        }else if(selectedPicType==2){
            Glide.with(getContext()).load(pathName).error(R.drawable.driver_id_card).into(iv_card_car_pic);
            iv_card_car_pic.setFocusable(true);
            iv_card_car_pic.setFocusableInTouchMode(true);
            iv_card_car_pic.requestFocus();
            drivingLicensePath = pathName;
        }else if(selectedPicType==3){
            Glide.with(getContext()).load(pathName).error(R.drawable.driver_id_card).into(iv_net_ope_pic);
            iv_net_ope_pic.setFocusable(true);
            iv_net_ope_pic.setFocusableInTouchMode(true);
            iv_net_ope_pic.requestFocus();
            transportLicensePath = pathName;
        }else if(selectedPicType==4){
            Glide.with(getContext()).load(pathName).error(R.drawable.driver_id_card).into(iv_vehicle_plate);
            iv_vehicle_plate.setFocusable(true);
            iv_vehicle_plate.setFocusableInTouchMode(true);
            iv_vehicle_plate.requestFocus();
            platePicPath = pathName;
        }
    }

    /**
     * Fills every widget from the entity. Vehicle type, affiliation and operating area fall back
     * to InfoUtils when the entity value is null. The brand and model line always comes from
     * InfoUtils.
     */
    @Override
    public void showCarFiles(VehicleFileEntity vehicleFileEntity) {
        cle_vehicle_no.setText(vehicleFileEntity.getVehicleNo());
        cle_vehicle_brand_model.setText(InfoUtils.getInstance().getVehicleBrandModel());
        if (vehicleFileEntity.getVehicleTypeName() != null) {
            cle_vehicle_type.setText(vehicleFileEntity.getVehicleTypeName());
        } else {
            cle_vehicle_type.setText(InfoUtils.getInstance().getVehicleTypeName());
        }

        if (vehicleFileEntity.getVehDepend() != null) {
            // A vehDepend of "1" shows 自有, and any other non-null string shows 挂靠. The InfoUtils
            // fallback compares an int against 1 in the same way.
            cle_vehicle_belong_type.setText(vehicleFileEntity.getVehDepend().equals("1") ? "自有" : "挂靠");
        } else {
            cle_vehicle_belong_type.setText(InfoUtils.getInstance().getVehDepend() == 1 ? "自有" : "挂靠");
        }
        cle_vehicle_contract_company.setText(vehicleFileEntity.getLabelName());
        cle_vehicle_ope_district.setText(vehicleFileEntity.getAreaName() == null ? InfoUtils.getInstance().getAreaName() : vehicleFileEntity
                .getAreaName());
        cle_drivercard_brand.setText(vehicleFileEntity.getVehicleBrand());
        cle_drivercard_model.setText(vehicleFileEntity.getVehicleModel());
        cle_drivercard_color.setText(vehicleFileEntity.getVehicleColor());
        cle_drivercard_type.setText(vehicleFileEntity.getVehicleType());
        cle_drivercard_belongs.setText(vehicleFileEntity.getOwnerName());
        cle_drivercard_vin.setText(vehicleFileEntity.getvIN());
        cle_drivercard_engine_no.setText(vehicleFileEntity.getEngineId());
        // Combos receive their text through setMianText, which is the same display text that
        // saveVehicleFiles reads back with getDisplayText.
        clc_drivercard_register_date.setMianText(vehicleFileEntity.getCertifyDateA());
        // A null seat count becomes an empty combo text.
        clc_drivercard_customer_limit.setMianText(vehicleFileEntity.getSeats() == null ? ""
                                                                                      :
                                                  vehicleFileEntity.getSeats());

        cle_net_certificate_no.setText(vehicleFileEntity.getCertificate());
        cle_net_issuing_authority.setText(vehicleFileEntity.getTransAgency());
        clc_net_send_date.setMianText(vehicleFileEntity.getCertifyDateB());
        clc_net_valide_date.setMianText(vehicleFileEntity.getTransDateStart());
        clc_net_invalide_date.setMianText(vehicleFileEntity.getTransDateStop());

        clc_fuel_type.setMianText(vehicleFileEntity.getFuelType());
        clc_fix_state.setValue(vehicleFileEntity.getFixState());
        clc_next_fix_date.setMianText(vehicleFileEntity.getNextFixDate());

        clc_check_state.setValue(vehicleFileEntity.getCheckState());
        clc_register_date.setMianText(vehicleFileEntity.getRegisterDate());
        clc_commercial_type.setValue(vehicleFileEntity.getCommercialType());

        cle_displacement.setText(vehicleFileEntity.getEngineDisplace());
        // String concatenation turns the mileage value into the text the edit view needs.
        cle_distance.setText(vehicleFileEntity.getTotalMile() + "");
        cle_gps_brand.setText(vehicleFileEntity.getgPSBrand());
        cle_gps_model.setText(vehicleFileEntity.getgPSModel());
        cle_gps_imei.setText(vehicleFileEntity.getgPSIMEI());
        clc_install_date.setMianText(vehicleFileEntity.getgPSInstallDate());
        cle_invoice_no.setText(vehicleFileEntity.getFeePrintId());

        //图片
        Glide.with(this).load(TypeUtil.nullToEmpty(vehicleFileEntity.getPhoto())).error(R.drawable.vehicle_pic).into(iv_vehicle_pic);
        Glide.with(this).load(TypeUtil.nullToEmpty(vehicleFileEntity.getPlatePic())).error(R.drawable.vehicle_pic).into
                (iv_vehicle_plate);
        Glide.with(this).load(TypeUtil.nullToEmpty(vehicleFileEntity.getDrivingLicensePic())).error(R.drawable.driver_drive_card).into(iv_card_car_pic);
        Glide.with(this).load(TypeUtil.nullToEmpty(vehicleFileEntity.getTransportLicense())).error(R.drawable.driver_drive_net_card).into(iv_net_ope_pic);
    }

    /**
     * When the presenter ends its loading state, the hosting activity is finished and this screen
     * closes.
     */
    @Override
    public void hideLoading() {
        getActivity().finish();
    }

    /**
     * Returns the hosting activity. showPhoto and the album branch of handlePhotoResult use it as
     * the context.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Runs after ButterKnife binding, because it touches every bound widget. Each combo is given
     * itself as its relation. The five choice combos get parallel label and value arrays from
     * resources, and getValue reads from the value arrays when saving.
     */
    public void initViews() {
        clc_fuel_type.setRelation(clc_fuel_type);
        clc_drivercard_register_date.setRelation(clc_drivercard_register_date);
        clc_net_send_date.setRelation(clc_net_send_date);
        clc_net_valide_date.setRelation(clc_net_valide_date);
        clc_net_invalide_date.setRelation(clc_net_invalide_date);
        clc_install_date.setRelation(clc_install_date);
        clc_drivercard_customer_limit.setRelation(clc_drivercard_customer_limit);
        clc_fix_state.setRelation(clc_fix_state);
        clc_next_fix_date.setRelation(clc_next_fix_date);
        clc_check_state.setRelation(clc_check_state);
        clc_register_date.setRelation(clc_register_date);
        clc_commercial_type.setRelation(clc_commercial_type);
        clc_fuel_type.setItems(getResources().getStringArray(R.array.fuel_type),getResources().getStringArray(R.array.fuel_type_value));
        clc_drivercard_customer_limit.setItems(getResources().getStringArray(R.array.person_limite),getResources().getStringArray(R.array.person_limite_value));
        clc_fix_state.setItems(getResources().getStringArray(R.array.fix_state),getResources().getStringArray(R.array.fix_state_value));
        clc_check_state.setItems(getResources().getStringArray(R.array.check_state),getResources().getStringArray(R.array.check_state_value));
        clc_commercial_type.setItems(getResources().getStringArray(R.array.commercial_type),getResources().getStringArray(R.array.commercial_type_value));
        // The six basic-information fields are read-only. showCarFiles fills them from the entity
        // or from InfoUtils, and saveVehicleFiles never reads them.
        cle_vehicle_no.disableInput();
        cle_vehicle_brand_model.disableInput();
        cle_vehicle_type.disableInput();
        cle_vehicle_belong_type.disableInput();
        cle_vehicle_contract_company.disableInput();
        cle_vehicle_ope_district.disableInput();
        // Each editable field gets an input style key and a maximum length. The VIN limit of 17
        // matches the exact length required in saveVehicleFiles.
        cle_drivercard_brand.applyInputStyle("onlyChiness",32);
        cle_drivercard_model.applyInputStyle("CNE",64);
        cle_drivercard_color.applyInputStyle("onlyChiness",64);
        cle_drivercard_type.applyInputStyle("onlyChiness",64);
        cle_drivercard_belongs.applyInputStyle("onlyChiness",64);
        cle_drivercard_vin.applyInputStyle("numEng",17);
        cle_net_issuing_authority.applyInputStyle("onlyChiness",256);
        cle_gps_brand.applyInputStyle("onlyChiness",256);
        cle_gps_imei.applyInputStyle("numEng",128);
        cle_invoice_no.applyInputStyle("numEng",32);
        cle_drivercard_engine_no.applyInputStyle("numEng",32);
        cle_displacement.applyInputStyle("number",32);
        cle_distance.applyInputStyle("number",64);
        cle_net_certificate_no.applyInputStyle("CN",64);
        cle_gps_model.applyInputStyle("CNE",64);
        // Total mileage is also limited to the range 0 to 600000.
        cle_distance.setRangeFilter(0,600000);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens in onAttach, so presenter is set before onCreateView calls
        // getCarFiles. The module receives this fragment as the view the presenter reports back
        // to.
        DaggerCarFilesComponent.builder()
                .appComponent(getAppComponent())
                .carFilesModule(new CarFilesModule(this))
                .build()
                .inject(this);
    }

    @Inject
    CarFilesPresenter presenter;
    /**
     * Clears every picked path and part. A save that follows sends no picture paths until new
     * photos are picked.
     */
    @Override
    public void showLoading() {
        photoPath = null;
        platePicPath = null;
        drivingLicensePath = null;
        transportLicensePath = null;

        photoPart = null;
        platePicPart = null;
        drivingLicensePart = null;
        transportLicensePart = null;
    }

    /**
     * Each image tap records the target picture before opening the dialog, since showPhoto reads
     * selectedPicType only when the result comes back. When isBtnBuffering returns true, the tap
     * is ignored.
     */
    @OnClick({R.id.iv_vehicle_pic,R.id.iv_card_car_pic,R.id.iv_net_ope_pic,R.id.iv_vehicle_plate,R.id
            .btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_vehicle_plate:
                if (isBtnBuffering())
                    return;
                selectedPicType = 4;
                showPhotoDialog();
                break;
            case R.id.iv_card_car_pic:
                if (isBtnBuffering())
                    return;
                selectedPicType = 2;
                showPhotoDialog();
                break;
            case R.id.iv_net_ope_pic:
                if (isBtnBuffering())
                    return;
                selectedPicType = 3;
                showPhotoDialog();
                break;
            case R.id.iv_vehicle_pic:
                if (isBtnBuffering())
                    return;
                selectedPicType = 1;
                showPhotoDialog();
                break;
            case R.id.btn_save:
                if (isBtnBuffering())
                    return;
                saveVehicleFiles();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must be inflated and bound before presenter.getCarFiles() and initViews touch
        // any widget. The data request is issued before the widgets are configured.
        rootView = inflater.inflate(R.layout.fragment_car_file, container, false);
        ButterKnife.bind(this, rootView);
        //获取数据
        presenter.getCarFiles();
        initViews();
        return rootView;
    }


}
