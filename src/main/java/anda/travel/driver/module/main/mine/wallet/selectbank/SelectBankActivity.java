/*
 * Shows a list of banks and returns the one the user taps to the activity that started it.
 * onCreate binds views, injects the presenter, sets up the list with a header row and an item
 * click handler, then asks the presenter to load banks. The presenter pushes data back through
 * showBankList. A tap finishes the screen with RESULT_OK and the bank name in the BANK extra.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.BankEntity;
import anda.travel.driver.module.main.mine.wallet.selectbank.dagger.DaggerSelectBankComponent;
import anda.travel.driver.module.main.mine.wallet.selectbank.dagger.SelectBankModule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

public class SelectBankActivity extends BaseActivity implements SelectBankContract.View {

    @Inject
    SelectBankPresenter mPresenter;

    SelectBankAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Launch with startActivityForResult so the caller receives the chosen bank in
     * onActivityResult under the same request code.
     */
    public static void start(Activity context, int requestCode) {
        context.startActivityForResult(new Intent(context, SelectBankActivity.class), requestCode);
    }

    private void onItemClick(int viewType, View itemView, BankEntity itemData) {
        if (isBtnBuffering()) {
            return;
        }
        onBankSelected(itemData.getBankName());
    }

    @Override
    public void onBankSelected(String bankName) {
        // The launching intent is reused as the result data, so any extras it carried come back
        // along with the BANK name.
        setResult(Activity.RESULT_OK, getIntent().putExtra("BANK", bankName));
        finish();
    }

    @Override
    public void showBankList(List<BankEntity> bankList) {
        adapter.setAll(bankList);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_bank);

        // Binding must happen first, because mRecyclerView stays null until ButterKnife assigns it
        // and the list setup below dereferences it.
        ButterKnife.bind(this);

        // Injection has to run before the loadBankList call at the end of onCreate, since
        // mPresenter is null until inject assigns it.
        DaggerSelectBankComponent.builder()
                .appComponent(getAppComponent())
                .selectBankModule(new SelectBankModule(this))
                .build()
                .inject(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectBankAdapter(this);
        // The header is inflated with the RecyclerView as parent only for layout params and is not
        // attached, so the adapter can place it above the bank rows.
        adapter.addHeaderView(LayoutInflater.from(this)
                .inflate(R.layout.activity_select_bank_header, mRecyclerView, false));

        mRecyclerView.setAdapter(adapter);
        adapter.setOnClickListener(R.id.layout_item,
                (viewType, itemView, itemData) -> onItemClick(viewType, itemView, itemData));

        mPresenter.loadBankList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unsubscribe();
    }
}
