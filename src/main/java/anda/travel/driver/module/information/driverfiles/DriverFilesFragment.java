/*
 * Shows and edits a driver's profile record. On view creation it binds the layout and asks the
 * injected presenter to load the record, then fills every field and the three photo views when the
 * presenter calls showDriverInfo. Tapping a photo view stores a slot number in photoTarget and
 * opens a photo-source dialog; the later photo result is routed by that number to the matching
 * view and stored path. Saving reads the form, rejects out-of-order date pairs, and passes a map
 * of text values plus a map of newly picked photo paths to the presenter, and hideProgress clears
 * those picked paths.
 */
package anda.travel.driver.module.information.driverfiles;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.DriverInformationEntity;
import anda.travel.driver.module.information.driverfiles.dagger.DaggerDriverFilesComponent;
import anda.travel.driver.module.information.driverfiles.dagger.DriverFilesModule;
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

import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * 司机档案 fragment
 */
public class DriverFilesFragment extends BaseFragment implements DriverFilesContract.View {

    /**
     * Set by the Dagger component in onAttach, so it is ready before onCreateView calls loadFiles;
     * it also receives uploadFiles when the form is saved.
     */
    @Inject
    DriverFilesPresenter mPresenter;
    @BindView(R.id.clc_driver_phone)
    CustomLabelCombo clc_driver_phone;
    @BindView(R.id.clc_driver_name)
    CustomLabelCombo clc_driver_name;
    @BindView(R.id.clc_cooperate_type)
    CustomLabelCombo clc_cooperate_type;
    @BindView(R.id.clc_replace_driver)
    CustomLabelCombo clc_replace_driver;
    @BindView(R.id.clc_idcard_no)
    CustomLabelCombo clc_idcard_no;
    @BindView(R.id.clc_licence_no)
    CustomLabelCombo clc_licence_no;
    @BindView(R.id.clc_male)
    CustomLabelCombo clc_male;
    @BindView(R.id.clc_birthday)
    CustomLabelCombo clc_birthday;
    @BindView(R.id.cle_id_address)
    CustomLabelEditView cle_id_address;
    @BindView(R.id.cle_id_issuing_authority)
    CustomLabelEditView cle_id_issuing_authority;
    @BindView(R.id.cle_licence_car_model)
    CustomLabelEditView cle_licence_car_model;
    @BindView(R.id.clc_licence_collection_time)
    CustomLabelCombo clc_licence_collection_time;
    @BindView(R.id.clc_licence_validity)
    CustomLabelCombo clc_licence_validity;
    @BindView(R.id.clc_licence_invalidity)
    CustomLabelCombo clc_licence_invalidity;
    @BindView(R.id.cle_net_licence_no)
    CustomLabelEditView cle_net_licence_no;
    @BindView(R.id.cle_id_net_issuing_authority)
    CustomLabelEditView cle_id_net_issuing_authority;
    @BindView(R.id.clc_net_licence_send_date)
    CustomLabelCombo clc_net_licence_send_date;
    @BindView(R.id.clc_net_licence_collection_time)
    CustomLabelCombo clc_net_licence_collection_time;
    @BindView(R.id.clc_net_licence_validity)
    CustomLabelCombo clc_net_licence_validity;
    @BindView(R.id.clc_net_licence_invalidity)
    CustomLabelCombo clc_net_licence_invalidity;
    @BindView(R.id.clc_marital_status)
    CustomLabelCombo clc_marital_status;
    @BindView(R.id.clc_educational_background)
    CustomLabelCombo clc_educational_background;
    @BindView(R.id.cle_contract_company)
    CustomLabelEditView cle_contract_company;
    @BindView(R.id.clc_tv_contract_start)
    CustomLabelCombo clc_tv_contract_start;
    @BindView(R.id.clc_tv_contract_end)
    CustomLabelCombo clc_tv_contract_end;
    @BindView(R.id.clc_motorcade)
    CustomLabelCombo clc_motorcade;
    @BindView(R.id.iv_idcard_one)
    ImageView iv_idcard_one;
    @BindView(R.id.iv_idcard_two)
    ImageView iv_idcard_two;
    @BindView(R.id.iv_drive_card)
    ImageView iv_drive_card;
    @BindView(R.id.clc_id_nation)
    CustomLabelCombo clc_id_nation;
    /**
     * Which slot the next picked image fills: 1 is iv_idcard_one, 2 is iv_idcard_two, 3 is
     * iv_drive_card. onClick sets it before the selector opens and loadPhoto reads it later; any
     * other value makes loadPhoto do nothing.
     */
    int photoTarget = 1;

    private MultipartBody.Part idcardFrontPart, idcardReversePart, licencePart;

    /**
     * Local paths of photos picked since the last hideProgress; null means no new photo for that
     * slot, and submitDriverFiles then leaves that key out of the upload paths map.
     */
    private String idcardFrontPath, idcardReversePath, licencePath;

    /**
     * Takes no arguments and sets no Bundle; all displayed data comes from the presenter after the
     * view is created.
     */
    public static DriverFilesFragment newInstance() {
        DriverFilesFragment fragment = new DriverFilesFragment();

        return fragment;
    }

    /**
     * Starts the chosen photo source. For the camera on API 23 and up without CAMERA permission,
     * this call only requests the permission with request code 2000 and does not open the camera;
     * below API 23 the camera opens directly. Any other type does nothing.
     */
    private void selectPhoto(PhotoSelectorDialog.SelectPhotoType type) {
        if (type == PhotoSelectorDialog.SelectPhotoType.FROM_ALBUM) {
            PhotoSelectorDialog.singleAlbum(getActivity());
        } else if (type == PhotoSelectorDialog.SelectPhotoType.TAKE_PHOTO) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (getActivity().checkSelfPermission(Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 2000);
                } else {
                    PhotoSelectorDialog.photograph(getActivity());
                }
            } else {

                PhotoSelectorDialog.photograph(getActivity());
            }
        }
    }

    /**
     * Turns a finished photo request into a displayed image: request code 2 is the album pick,
     * code 1 is the camera, and any other code is ignored. Both branches end in loadPhoto, which
     * uses the current photoTarget to decide where the image goes.
     */
    public void handlePhotoResult(int requestCode, Intent data) {
        String pathName;
        switch (requestCode) {
            case 2://从相册

                try {
                    Uri originalUri = data.getData(); //获得图片的uri
                    // API 18 and below resolve the album Uri with getAbsoluteImagePath, newer
                    // levels with getPath.
                    if (Build.VERSION.SDK_INT <= 18) {
                        pathName = PhotoSelectorDialog.getAbsoluteImagePath(getActivity(), data.getData());
                    } else {
                        //API 19 及以上
                        pathName = PhotoSelectorDialog.getPath(getContext(), originalUri);
                    }
                    // An unresolved path is only logged; the image view and stored path keep their
                    // earlier values.
                    if (pathName == null) {
                        Logger.errorTagged("pathName-->", "获取不到");
                    } else {
                        loadPhoto(pathName);
                    }
                } catch (Exception e) {
                    // A null data Intent makes data.getData() throw, which lands here and is only
                    // printed.
                    e.printStackTrace();
                }
                break;
            case 1://拍照
                try {
                    // The camera result is read from the path PhotoSelectorDialog recorded, not
                    // from the Intent, so data may be null here; an empty path shows nothing.
                    pathName = PhotoSelectorDialog.getImagePathName();
                    if (!TextUtils.isEmpty(pathName)) {
                        //显示照片
                        loadPhoto(pathName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Collects the form, validates three start/end date pairs, maps the fleet choice to a code and
     * hands two maps to the presenter. Any exception on the way, such as from date parsing or a
     * null result it leads to, is caught at the end and only printed.
     */
    public void submitDriverFiles() {
        try {
            String nation = clc_id_nation.getDisplayText();
            String birthday = clc_birthday.getDisplayText();
            String driverContactAddress = cle_id_address.getText();
            String driverCensus = cle_id_issuing_authority.getText();
            String licence = clc_licence_no.getDisplayText();
            String driverType = cle_licence_car_model.getText();
            String firstGettime = clc_licence_collection_time.getDisplayText();
            String driverLicenseOn = clc_licence_validity.getDisplayText();
            String driverLicenseOff = clc_licence_invalidity.getDisplayText();
            String certificateA = cle_net_licence_no.getText();
            String networkCarIssueOrganization = cle_id_net_issuing_authority.getText();
            String networkCarIssueDate = clc_net_licence_send_date.getDisplayText();
            String getNetworkCarProofDate = clc_net_licence_collection_time.getDisplayText();
            String networkCarProofOn = clc_net_licence_validity.getDisplayText();
            String networkCarProofOff = clc_net_licence_invalidity.getDisplayText();
            String driverMaritalStatus = clc_marital_status.getDisplayText();
            String driverEducation = clc_educational_background.getDisplayText();
            String contractCompany = cle_contract_company.getText();
            String contractOn = clc_tv_contract_start.getDisplayText();
            String contractOff = clc_tv_contract_end.getDisplayText();
            // 判断字段是否有误
            if (!TextUtils.isEmpty(driverLicenseOn) && !TextUtils.isEmpty(driverLicenseOff)) {
                Date d1 = DateUtil.parseDateStrict(driverLicenseOn, "yyyy-MM-dd");
                Date d2 = DateUtil.parseDateStrict(driverLicenseOff, "yyyy-MM-dd");
                String duration = DateUtil.formatDuration(d1.getTime(), d2.getTime());
                if (duration.contains("有误")) {
                    toast("驾驶证日期选择有误");
                    return;
                }

            }
            if (!TextUtils.isEmpty(networkCarProofOn) && !TextUtils.isEmpty(networkCarProofOff)) {
                Date d1 = DateUtil.parseDateStrict(networkCarProofOn, "yyyy-MM-dd");
                Date d2 = DateUtil.parseDateStrict(networkCarProofOff, "yyyy-MM-dd");
                String duration = DateUtil.formatDuration(d1.getTime(), d2.getTime());
                if (duration.contains("有误")) {
                    toast("网约车运输证信息日期选择有误");
                    return;
                }
            }

            if (!TextUtils.isEmpty(contractOn) && !TextUtils.isEmpty(contractOff)) {
                Date d1 = DateUtil.parseDateStrict(contractOn, "yyyy-MM-dd");
                Date d2 = DateUtil.parseDateStrict(contractOff, "yyyy-MM-dd");
                String duration = DateUtil.formatDuration(d1.getTime(), d2.getTime());
                if (duration.contains("有误")) {
                    toast("合同日期选择有误");
                    return;
                }
            }
            // The fleet answer becomes a code: text containing 是 gives "1", otherwise text
            // containing 否 gives "0", and empty or any other text gives "1". Example: a display
            // text of 否 sends commercialType "0".
            String commercialType = clc_motorcade.getDisplayText();
            if (TextUtils.isEmpty(commercialType)) {
                commercialType = "1";
            } else if (commercialType.contains("是")) {
                commercialType = "1";
            } else if (commercialType.contains("否")) {
                commercialType = "0";
            } else {
                commercialType = "1";
            }

            // All 21 text keys are always put, with null or empty values sent as "", so the
            // presenter receives the full key set even for a blank form.
            HashMap<String, Object> params = new HashMap<>();
            params.put("driverNation", TextUtils.isEmpty(nation) ? "" : nation);
            params.put("birthday", TextUtils.isEmpty(birthday) ? "" : birthday);
            params.put("driverContactAddress", TextUtils.isEmpty(driverContactAddress) ? "" : driverContactAddress);
            params.put("driverCensus", TextUtils.isEmpty(driverCensus) ? "" : driverCensus);
            params.put("licence", TextUtils.isEmpty(licence) ? "" : licence);
            params.put("driverType", TextUtils.isEmpty(driverType) ? "" : driverType);
            params.put("firstGettime", TextUtils.isEmpty(firstGettime) ? "" : firstGettime);
            params.put("driverLicenseOn", TextUtils.isEmpty(driverLicenseOn) ? "" : driverLicenseOn);
            params.put("driverLicenseOff", TextUtils.isEmpty(driverLicenseOff) ? "" : driverLicenseOff);
            params.put("certificateA", TextUtils.isEmpty(certificateA) ? "" : certificateA);
            params.put("networkCarIssueOrganization", TextUtils.isEmpty(networkCarIssueOrganization) ? "" : networkCarIssueOrganization);
            params.put("networkCarIssueDate", TextUtils.isEmpty(networkCarIssueDate) ? "" : networkCarIssueDate);
            params.put("getNetworkCarProofDate", TextUtils.isEmpty(getNetworkCarProofDate) ? "" : getNetworkCarProofDate);
            params.put("networkCarProofOn", TextUtils.isEmpty(networkCarProofOn) ? "" : networkCarProofOn);
            params.put("networkCarProofOff", TextUtils.isEmpty(networkCarProofOff) ? "" : networkCarProofOff);
            params.put("commercialType", TextUtils.isEmpty(commercialType) ? "" : commercialType);
            params.put("driverMaritalStatus", TextUtils.isEmpty(driverMaritalStatus) ? "" : driverMaritalStatus);
            params.put("driverEducation", TextUtils.isEmpty(driverEducation) ? "" : driverEducation);
            params.put("contractCompany", TextUtils.isEmpty(contractCompany) ? "" : contractCompany);
            params.put("contractOn", TextUtils.isEmpty(contractOn) ? "" : contractOn);
            params.put("contractOff", TextUtils.isEmpty(contractOff) ? "" : contractOff);

            // Photo paths go in a separate map and only for slots picked since the last
            // hideProgress, so photos shown from the loaded record are not resent.
            HashMap<String, String> paths = new HashMap<>();
            if (idcardFrontPath != null) {
                paths.put("idcardFrontPic", idcardFrontPath);
            }
            if (idcardReversePath != null) {
                paths.put("idcardReversePic", idcardReversePath);
            }
            if (licencePath != null) {
                paths.put("licencePic", licencePath);
            }

            mPresenter.uploadFiles(params, paths);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog calls back with the chosen source, which selectPhoto then starts; the caller must
     * already have set photoTarget.
     */
    public void showPhotoSelector() {
        PhotoSelectorDialog photoSelectorDialog = new PhotoSelectorDialog(getActivity(), type -> selectPhoto(type));
        photoSelectorDialog.show();
    }

    /**
     * Shows a picked image in the slot given by photoTarget and records its path for the next
     * save. If the file cannot be loaded Glide shows the slot's default drawable, yet the path is
     * still stored; the slot view also takes focus.
     */
    public void loadPhoto(String pathName) {
        if (photoTarget == 1) {
            Glide.with(getContext()).load(pathName)
                    .error(R.drawable.driver_id_card)
                    .into(iv_idcard_one);

            iv_idcard_one.setFocusable(true);
            iv_idcard_one.setFocusableInTouchMode(true);
            iv_idcard_one.requestFocus();

            idcardFrontPath = pathName;
        } else if (photoTarget == 2) {
            Glide.with(getContext()).load(pathName)
                    .error(R.drawable.driver_id_card2)
                    .into(iv_idcard_two);

            iv_idcard_two.setFocusable(true);
            iv_idcard_two.setFocusableInTouchMode(true);
            iv_idcard_two.requestFocus();

            idcardReversePath = pathName;


        } else if (photoTarget == 3) {
            Glide.with(getContext()).load(pathName)
                    .error(R.drawable.driver_drive_card)
                    .into(iv_drive_card);

            iv_drive_card.setFocusable(true);
            iv_drive_card.setFocusableInTouchMode(true);
            iv_drive_card.requestFocus();

            licencePath = pathName;
        }
    }

    /**
     * Fills the form from a loaded record. Integer codes become display text: depend 2 shows 加盟
     * and any other value 签约; substitute 2 shows 是 and any other value 否.
     */
    @Override
    public void showDriverInfo(DriverInformationEntity entity) {
        clc_driver_phone.setMianText(entity.getMobile());
        clc_driver_name.setMianText(entity.getActualName());
        clc_cooperate_type.setMianText(entity.getDepend() == 2 ? "加盟" : "签约");
        clc_replace_driver.setMianText(entity.getSubstitute() == 2 ? "是" : "否");
        clc_idcard_no.setMianText(entity.getIdcard());
        // Sex 1, 2 and 3 map to 男, 女 and 未知; any other value keeps the default 男.
        String male = "男";
        if (entity.getSex() == 1) {
            male = "男";
        } else if (entity.getSex() == 2) {
            male = "女";
        } else if (entity.getSex() == 3) {
            male = "未知";
        }

        clc_male.setMianText(male);
        clc_id_nation.setMianText(entity.getDriverNation());
        clc_birthday.setMianText(entity.getBirthday());
        cle_id_address.setText(entity.getDriverContactAddress());
        cle_id_issuing_authority.setText(entity.getDriverCensus());
        // Licence number and driver type fall back to 未知 when empty.
        clc_licence_no.setMianText(TextUtils.isEmpty(entity.getLicence()) ? "未知" : entity.getLicence());
        cle_licence_car_model.setText(!TextUtils.isEmpty(entity.getDriverType()) ? entity.getDriverType() : "未知");
        clc_licence_collection_time.setMianText(entity.getFirstGettime());
        clc_licence_validity.setMianText(entity.getDriverLicenseOn());
        clc_licence_invalidity.setMianText(entity.getDriverLicenseOff());
        cle_net_licence_no.setText(entity.getCertificateA());
        cle_id_net_issuing_authority.setText(entity.getNetworkCarIssueOrganization());
        clc_net_licence_send_date.setMianText(entity.getNetworkCarIssueDate());
        clc_net_licence_collection_time.setMianText(entity.getGetNetworkCarProofDate());
        clc_net_licence_validity.setMianText(entity.getNetworkCarProofOn());
        clc_net_licence_invalidity.setMianText(entity.getNetworkCarProofOff());
        // Commercial type 0 shows 否 and 1 shows 是; other values leave the field blank, which
        // submitDriverFiles would later send as "1".
        String motorcade = "";
        if (entity.getCommercialType() == 0) {
            motorcade = "否";
        } else if (entity.getCommercialType() == 1) {
            motorcade = "是";
        }
        clc_motorcade.setMianText(motorcade);
        clc_marital_status.setMianText(entity.getDriverMaritalStatus());
        clc_educational_background.setMianText(entity.getDriverEducation());
        cle_contract_company.setText(entity.getContractCompany());
        clc_tv_contract_start.setMianText(entity.getContractOn());
        clc_tv_contract_end.setMianText(entity.getContractOff());

        // Photo URLs pass through nullToEmpty before loading, and a failed load shows each slot's
        // default drawable. The stored paths are not touched, so a loaded record alone adds no
        // photos to the next save.
        Glide.with(this).load(TypeUtil.nullToEmpty(entity.getIdcardFrontPic()))
                .error(R.drawable.driver_id_card)
                .into(iv_idcard_one);
        Glide.with(this).load(TypeUtil.nullToEmpty(entity.getIdcardReversePic()))
                .error(R.drawable.driver_id_card2)
                .into(iv_idcard_two);
        Glide.with(this).load(TypeUtil.nullToEmpty(entity.getLicencePic()))
                .error(R.drawable.driver_drive_card)
                .into(iv_drive_card);
    }

    /**
     * Returns the host Activity, so code asking this view for a Context gets the Activity; it is
     * null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    public void initViews() {
        // Of these seven combos, only the licence number is read back by submitDriverFiles; the
        // others are shown from the record but not sent.
        clc_driver_phone.clearClickListener();
        clc_driver_name.clearClickListener();
        clc_idcard_no.clearClickListener();
        clc_licence_no.clearClickListener();

        clc_cooperate_type.clearClickListener();
        clc_replace_driver.clearClickListener();
        clc_male.clearClickListener();

        // Each combo is given itself as its relation; no combo is linked to another here.
        clc_cooperate_type.setRelation(clc_cooperate_type);
        clc_male.setRelation(clc_male);
        clc_marital_status.setRelation(clc_marital_status);
        clc_educational_background.setRelation(clc_educational_background);
        clc_birthday.setRelation(clc_birthday);
        clc_licence_collection_time.setRelation(clc_licence_collection_time);
        clc_licence_validity.setRelation(clc_licence_validity);
        clc_licence_invalidity.setRelation(clc_licence_invalidity);
        clc_net_licence_send_date.setRelation(clc_net_licence_send_date);
        clc_net_licence_collection_time.setRelation(clc_net_licence_collection_time);
        clc_net_licence_validity.setRelation(clc_net_licence_validity);
        clc_net_licence_invalidity.setRelation(clc_net_licence_invalidity);
        clc_tv_contract_start.setRelation(clc_tv_contract_start);
        clc_tv_contract_end.setRelation(clc_tv_contract_end);
        clc_motorcade.setRelation(clc_motorcade);
        clc_id_nation.setRelation(clc_id_nation);

        // Five pickers get a display-text array and a second value array from resources;
        // submitDriverFiles reads getDisplayText, not the value array.
        clc_male.setItems(getResources().getStringArray(R.array.male),
                getResources().getStringArray(R.array.male_value));
        clc_marital_status.setItems(getResources().getStringArray(R.array.marital_status),
                getResources().getStringArray(R.array.marital_status_value));
        clc_educational_background.setItems(getResources().getStringArray(R.array.education_background),
                getResources().getStringArray(R.array.education_background_value));
        clc_motorcade.setItems(getResources().getStringArray(R.array.is_motorcade),
                getResources().getStringArray(R.array.is_motorcade_value));
        clc_id_nation.setItems(getResources().getStringArray(R.array.nation),
                getResources().getStringArray(R.array.nation_value));


        // Editable fields share one style code with a per-field number: 256 for contract company,
        // cle_id_issuing_authority and address, 64 for cle_id_net_issuing_authority and
        // cle_net_licence_no, 16 for licence car model.
        cle_contract_company.applyInputStyle("CNE", 256);

        cle_id_issuing_authority.applyInputStyle("CNE", 256);
        cle_id_net_issuing_authority.applyInputStyle("CNE", 64);
        cle_net_licence_no.applyInputStyle("CNE", 64);
        cle_licence_car_model.applyInputStyle("CNE", 16);
        cle_id_address.applyInputStyle("CNE", 256);
    }

    /**
     * Injection runs here, after super.onAttach and before onCreateView, which needs mPresenter
     * set; the module receives this fragment as its view.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerDriverFilesComponent
                .builder()
                .appComponent(getAppComponent())
                .driverFilesModule(new DriverFilesModule(this))
                .build()
                .inject(this);
    }

    /**
     * The three photo views set photoTarget to 1, 2 or 3 before opening the selector, and the save
     * button submits. Each branch returns early while isBtnBuffering reports true.
     */
    @OnClick({R.id.iv_drive_card, R.id.iv_idcard_one, R.id.iv_idcard_two, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_idcard_one:
                if (isBtnBuffering()) return;
                photoTarget = 1;
                showPhotoSelector();
                break;
            case R.id.iv_idcard_two:
                if (isBtnBuffering()) return;
                photoTarget = 2;
                showPhotoSelector();
                break;
            case R.id.iv_drive_card:
                if (isBtnBuffering()) return;
                photoTarget = 3;
                showPhotoSelector();
                break;
            case R.id.btn_save:
                if (isBtnBuffering()) return;
                submitDriverFiles();
                break;
            default:
                break;
        }
    }

    /**
     * Views are bound first because initViews and any showDriverInfo callback from loadFiles use
     * them; loadFiles is called before initViews sets up the pickers.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_driver_file, container, false);
        ButterKnife.bind(this, rootView);

        mPresenter.loadFiles();
        initViews();
        return rootView;
    }

    /**
     * Clears all six photo fields, so after it runs the next save sends an empty paths map until
     * new photos are picked.
     */
    @Override
    public void hideProgress() {
        idcardFrontPath = null;
        idcardReversePath = null;
        licencePath = null;
        idcardFrontPart = null;
        idcardReversePart = null;
        licencePart = null;
    }
}
