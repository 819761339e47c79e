/*
 * Shows a driver's statistics for a date range picked in a TimeTable. onCreate binds the views and
 * injects the presenter through a component whose module wraps this activity. It then registers
 * this activity as the table's date listener, sets the driver-type sections and loads the table's
 * initial range. Every later range change reloads through the presenter, which calls back
 * showStatistics to fill the text fields and, when there are orders, a pie chart and a circle
 * chart.
 */
package anda.travel.driver.module.main.mine.statistical;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.StatisticalItem;
import anda.travel.driver.module.main.mine.statistical.dagger.AssessmentStatisticalModule;
import anda.travel.driver.module.main.mine.statistical.dagger.DaggerAssessmentStatisticalComponent;
import anda.travel.driver.module.vo.AssessmentStatisticalVO;
import anda.travel.driver.util.TimeUtils;
import anda.travel.driver.widget.CircleStatisticalView;
import anda.travel.driver.widget.TimeTable;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.SpannableWrap;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AssessmentStatisticalActivity extends BaseActivity implements AssessmentStatisticalContract.View, TimeTable.DateListener {
    /**
     * Two slice colours: index 0 goes with the first map entry (completed orders) and index 1 with
     * the second; showStatistics repeats the same two values for the circle chart.
     */
    public static final int[] chartColors = {Color.parseColor("#47C3FD"), Color.parseColor("#F26D61")};
    /**
     * Null until the injection in onCreate, so no presenter call may run before it.
     */
    @Inject
    AssessmentStatisticalPresenter mPresenter;
    @BindView(R.id.time_table)
    TimeTable time_table;
    @BindView(R.id.tv_order_count)
    TextView tv_order_count;
    @BindView(R.id.tv_complete_order_count)
    TextView tv_complete_order_count;
    @BindView(R.id.tv_order_probability)
    TextView tv_order_probability;
    @BindView(R.id.tv_order_recode)
    TextView tv_order_recode;
    @BindView(R.id.tv_income_recode)
    TextView tv_income_recode;
    @BindView(R.id.tv_avg_score)
    TextView tv_avg_score;
    @BindView(R.id.tv_complaints_count)
    TextView tv_complaints_count;
    @BindView(R.id.tv_online_time)
    TextView tv_online_time;
    @BindView(R.id.tv_service_time)
    TextView tv_service_time;
    @BindView(R.id.tv_online_mileage)
    TextView tv_online_mileage;
    @BindView(R.id.tv_service_mileage)
    TextView tv_service_mileage;
    @BindView(R.id.tv_perf_score)
    TextView tvPerfScore;
    /**
     * This field, the dispatch-mileage layout and mRlIncome are switched only by
     * setDependDriverVisibility.
     */
    @BindView(R.id.layout_perf_score)
    View layoutPerfScore;

    @BindView(R.id.rl_income)
    View mRlIncome;
    @BindView(R.id.chart)
    PieChart mChart;
    /**
     * Holds both charts; it is hidden as a whole when the order count is not positive.
     */
    @BindView(R.id.ll_chart)
    LinearLayout llChart;
    @BindView(R.id.view_circle_chart)
    CircleStatisticalView viewCircleChart;

    @BindView(R.id.tv_dispatch_mileage)
    TextView mTvDispatchMileage;

    @BindView(R.id.layout_dispatch_mileage)
    View mLayoutDispatchMileage;

    /**
     * 构建饼图数据并刷新图表
     *
     * @param pieChart  饼图
     * @param pieValues 各扇区的名称和数值
     */
    private void buildPieData(PieChart pieChart, Map<String, Float> pieValues) {
        // Entries are read in the map's own iteration order; with the LinkedHashMap from
        // showStatistics the completed slice comes first, lining up with chartColors[0].
        Iterator<Map.Entry<String, Float>> itor = pieValues.entrySet().iterator();
        List<PieEntry> pieEntries = new ArrayList<>();
        while (itor.hasNext()) {
            Map.Entry<String, Float> entry = itor.next();
            // The value round-trips through its string form into a new Float, and the map key
            // becomes the slice label; a null value would throw NullPointerException here.
            pieEntries.add(new PieEntry(Float.valueOf(entry.getValue().toString()), entry.getKey().toString()));
        }
        // 数据集
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.A1(chartColors);
        pieDataSet.Z1(80);
        pieDataSet.Y1(0.7f);
        pieDataSet.a2(0.7f);
        // Copies the same two colours, in the same order, into a list for the data set.
        List<Integer> lgTxtColors = new ArrayList<>();
        lgTxtColors.add(chartColors[0]);
        lgTxtColors.add(chartColors[1]);
        pieDataSet.U0(lgTxtColors);
        pieDataSet.G(13.0f);
        pieDataSet.c2(2);
        pieDataSet.X1(Color.YELLOW);
        pieDataSet.e2(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // A single data set backs the whole chart, with values formatted by PercentFormatter.
        PieData pieData = new PieData(pieDataSet);
        pieData.L(new PercentFormatter());
        pieData.O(11f);
        pieData.M(Color.DKGRAY);
        // 数据填充
        pieChart.setData(pieData);
        pieChart.G(null);
        pieChart.invalidate();
    }

    /**
     * Applies look and legend settings first and builds the data last, so the chart is drawn only
     * after it is fully configured; desc becomes the centre text, and showStatistics passes "", so
     * that text is empty.
     */
    public void setupPieChart(PieChart pieChart, Map<String, Float> pieValues, String desc, boolean showLgText) {
        pieChart.setUsePercentValues(false); //不使用百分比显示
        pieChart.getDescription().g(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setCenterText(desc);
        pieChart.setRotationEnabled(false); //设置是否可以通过手势转动饼状图
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.setCenterTextSize(22);     //设置在饼状图中心的文本大小
        pieChart.setDrawCenterText(true);   //设置是否绘制饼状图中心的文本
        pieChart.setDrawHoleEnabled(true);

        pieChart.setHoleColor(Color.WHITE); //设置饼状图中心孔洞的颜色

        pieChart.setTransparentCircleColor(Color.WHITE); // 设置透明圆环的颜色
        pieChart.setTransparentCircleAlpha(0); // 透明圆环的透明度，0 = 完全隐藏
        Legend l = pieChart.getLegend();
        // The legend is shown only when showLgText is true; otherwise it is turned off.
        if (showLgText) {
            l.g(true);
            l.Y(Legend.LegendHorizontalAlignment.CENTER);
            l.c0(Legend.LegendVerticalAlignment.TOP);
            l.a0(Legend.LegendOrientation.HORIZONTAL);
            l.O(false);
            l.N(Legend.LegendDirection.LEFT_TO_RIGHT); // 图例方向：从左到右
        } else {
            l.g(false);
        }

        //构建饼图的数据源
        buildPieData(pieChart, pieValues);
        pieChart.i(300, Easing.e);
    }

    @Override
    public void onDateRangeChanged(String startDate, String endDate) {
        mPresenter.loadAssessment(startDate, endDate);
    }

    @Override
    public void showStatistics(AssessmentStatisticalVO vo) {
        // The order rate comes ready-formatted from the VO.
        tv_order_count.setText(String.format("接单数%d单，成单率%s", vo.order_count, vo.getStrOrderRate()));
        // The currency sign and the amount use different text sizes, 15 and 27, in one span-built
        // string; the income line below follows the same pattern.
        SpannableWrap.setText("¥ ").textSize(15, this).append(NumberUtil.formatPrice(vo.order_recode)).textSize(27, this).into(tv_order_recode);
        SpannableWrap.setText("¥ ").textSize(15, this).append(NumberUtil.formatPrice(vo.income_recode)).textSize(27, this).into(tv_income_recode);
        tv_avg_score.setText(NumberUtil.formatNumber(vo.average_score, false));
        tv_complaints_count.setText(vo.complaints_count + "");
        tvPerfScore.setText(vo.getStrPerfScore());
        // The total time is split into an hour part and a minute part by TimeUtils, each placed
        // into its string template, and the two are joined.
        tv_online_time.setText(getString(R.string.hour, TimeUtils.getHour(vo.online_time) + "")
                + getString(R.string.minute, TimeUtils.getMinute(vo.online_time) + ""));
        tv_service_time.setText(getString(R.string.hour, TimeUtils.getHour(vo.service_time) + "")
                + getString(R.string.minute, TimeUtils.getMinute(vo.service_time) + ""));
        tv_online_mileage.setText(getString(R.string.km, NumberUtil.formatString(vo.online_mileage, false)));
        tv_service_mileage.setText(getString(R.string.km, NumberUtil.formatString(vo.service_mileage, false)));

        mTvDispatchMileage.setText(getString(R.string.km, NumberUtil.formatNumber(vo.dispatchMileage, false)));
        // 饼图数据
        Map<String, Float> chartValues2 = new LinkedHashMap<>();
        chartValues2.put("完成订单", (float) vo.complete_order_count);
        chartValues2.put("未完成订单", (float) (vo.order_count - vo.complete_order_count));

        // With no orders the block holding both charts is hidden and neither chart is updated, so
        // each keeps whatever it drew last.
        if (vo.order_count > 0) {
            llChart.setVisibility(View.VISIBLE);
            setupPieChart(mChart, chartValues2, "", true);

            // The circle chart uses the completed count and countCancelOrder, not order_count
            // minus completed, and the raw counts go in as percent values; for 7 completed and 2
            // cancelled the items get 7 and 2 with labels "     7单" and "2单     ".
            int sharedOrdersNum = vo.complete_order_count;
            int sharedOredrCancel = vo.countCancelOrder;
            float complete = sharedOrdersNum;
            float unComplete = sharedOredrCancel;
            float[] percentages = {complete, unComplete};
            int[] cycleColor = {Color.parseColor("#47C3FD"), Color.parseColor("#F26D61")};
            String[] topTexts = {"     " + sharedOrdersNum + "单", sharedOredrCancel + "单     "};
            String[] bottomTxts = {" ", " "};
            List<StatisticalItem> statisticalItems = new ArrayList<>();
            // Fixed at 2 to match the four two-element arrays above.
            for (int i = 0; i < 2; i++) {
                StatisticalItem item = new StatisticalItem();
                item.setPercent(percentages[i]);
                item.setColor(cycleColor[i]);
                item.setTopMarkText(topTexts[i]);
                item.setBottomMarkText(bottomTxts[i]);
                statisticalItems.add(item);
            }
            viewCircleChart.setStatisticalItems(statisticalItems);
        } else {
            llChart.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDependDriverVisibility(boolean isDependDriver) {
        // Exactly one side is visible: a dependent driver sees the performance score and dispatch
        // mileage, any other driver sees the income row.
        if (isDependDriver) {
            layoutPerfScore.setVisibility(View.VISIBLE);
            mLayoutDispatchMileage.setVisibility(View.VISIBLE);
            mRlIncome.setVisibility(View.GONE);
        } else {
            layoutPerfScore.setVisibility(View.GONE);
            mLayoutDispatchMileage.setVisibility(View.GONE);
            mRlIncome.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before binding, and injection must finish before the presenter is
        // used. Registering the listener before the first load keeps later range changes flowing
        // into loadAssessment.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_statistical);
        ButterKnife.bind(this);
        DaggerAssessmentStatisticalComponent.builder()
                .appComponent(Application.getAppComponent())
                .module(new AssessmentStatisticalModule(this))
                .build()
                .inject(this);
        time_table.setDateListener(this);
        mPresenter.refreshDependDriver();
        mPresenter.loadAssessment(time_table.getStartDate(), time_table.getEndDate());
    }

    @Override
    public boolean isActive() {
        return false;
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
