/*
 * Screen for entering a new vehicle insurance record. After injection and view binding, it sets
 * input rules on four text fields. On save it gathers six values, checks them locally and passes
 * them to the presenter. The presenter submits them through the user repository and calls back,
 * which finishes the screen. When a local check fails, a toast is shown and no request is made.
 */
package anda.travel.driver.module.information.carsecure.newsecure;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.information.carsecure.newsecure.dagger.DaggerNewSecureComponent;
import anda.travel.driver.module.information.carsecure.newsecure.dagger.NewSecureModule;
import anda.travel.driver.util.DateFormatUtils;
import anda.travel.driver.widget.dialog.custom.CustomLabelCombo;
import anda.travel.driver.widget.dialog.custom.CustomLabelEditView;
import anda.travel.utils.DateUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

public class NewSecureActivity extends BaseActivity implements NewSecureContract.View {
    @BindView(R.id.cle_secure_com)
    CustomLabelEditView cle_secure_com;
    @BindView(R.id.cle_secure_no)
    CustomLabelEditView cle_secure_no;
    @BindView(R.id.cle_secure_type)
    CustomLabelEditView cle_secure_type;
    @BindView(R.id.cle_secure_money)
    CustomLabelEditView cle_secure_money;
    @BindView(R.id.clc_valide_date)
    CustomLabelCombo clc_valide_date;
    @BindView(R.id.clc_invalide_date)
    CustomLabelCombo clc_invalide_date;

    @Inject
    NewSecurePresenter mPresenter;

    /**
     * Starts the screen with no extras, so the form always opens empty.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, NewSecureActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_secure);
        // Gives mPresenter this activity as its view and the app component's repository. Because
        // this runs in onCreate, the presenter is in place before the save button can be pressed.
        DaggerNewSecureComponent.builder()
                .appComponent(getAppComponent())
                .module(new NewSecureModule(this))
                .build().inject(this);
        // Must follow setContentView, because the views are looked up in the inflated layout. The
        // configuration calls below use the fields it fills.
        ButterKnife.bind(this);
        clc_valide_date.setRelation(clc_valide_date);
        clc_invalide_date.setRelation(clc_invalide_date);
        // Each text field gets a style name, passed as it stands, and a numeric second argument:
        // 64 here, 32 for the type field, 64 for the number field and 10 for the amount field.
        cle_secure_com.applyInputStyle("onlyChiness", 64);
        cle_secure_type.applyInputStyle("onlyChiness", 32);
        cle_secure_no.applyInputStyle("numEng", 64);
        cle_secure_money.applyInputStyle("number", 10);
    }

    @OnClick({R.id.btn_save})
    public void onclick(View view) {

        if (view.getId() == R.id.btn_save) {
            // Stops here while the inherited isBtnBuffering check reports true.
            if (isBtnBuffering()) return;
            String insurCom = cle_secure_com.getText().toString().trim();
            String insurNum = cle_secure_no.getText().toString().trim();
            String insurType = cle_secure_type.getText().toString().trim();
            String insurCount = cle_secure_money.getText().toString().trim();
            String insurEff = clc_valide_date.getDisplayText();
            String insurExp = clc_invalide_date.getDisplayText();

            // If any value is empty (the four text fields are trimmed first), a toast is shown and
            // the method returns without calling the presenter.
            if (TextUtils.isEmpty(insurCom) || TextUtils.isEmpty(insurCount) || TextUtils.isEmpty(insurEff)
                    || TextUtils.isEmpty(insurNum) || TextUtils.isEmpty(insurType) || TextUtils.isEmpty(insurEff)
                    || TextUtils.isEmpty(insurExp)) {
                Toast.makeText(this, "请补全信息再提交！", Toast.LENGTH_LONG).show();
                return;
            }
            // Both date strings are parsed to longs and given to DateUtil.formatDurationHours. If
            // the returned text contains the marker substring, the date range is treated as
            // invalid and the submit stops.
            if (DateUtil.formatDurationHours(DateFormatUtils.str2Long(insurEff, false),
                    DateFormatUtils.str2Long(insurExp, false)).contains("有误")) {
                Toast.makeText(this, "时间选择有误，请重新选择！", Toast.LENGTH_LONG).show();
                return;
            }
            // All six values go to the presenter as strings; the amount is not parsed to a number
            // here.
            this.mPresenter.submitInsurance(insurCom, insurNum, insurType, insurCount, insurEff, insurExp);

        }
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
