/*
 * Presents a dialog-style screen with three linked wheels for picking a province, city and
 * district, parsed from the bundled city.json asset, and returns the chosen province and city to
 * the caller. onCreate reads the initial names from the Intent, loads and parses the JSON into
 * provinces plus two name-keyed maps, then sets the starting wheel positions. Turning a wheel
 * repopulates the wheels to its right and resets the shared selected* fields, which saveChoose
 * validates before putting them into the result. Every exit path runs the slide-out animation and
 * only then finishes the activity.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.utils.TypeUtil;
import anda.travel.view.wheel.adapter.ArrayWheelAdapter;
import anda.travel.view.wheel.hh.OnWheelChangedListener;
import anda.travel.view.wheel.hh.WheelView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import cn.pedant.SweetAlert.OptAnimationLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择城市列表
 */
public class CitiesActivity extends BaseActivity implements OnWheelChangedListener {

    /**
     * Panel that slides in during onCreate and slides out before finish; exitWithAnimation relies
     * on it having been set in onCreate.
     */
    View selectPanel;

    // 对话框标题
    private TextView titleView;

    // 滚轮选择器
    private WheelView provinceWheel;

    private WheelView cityWheel;
    private WheelView areaWheel;

    // 滚轮内容
    private String[] provinces;

    // 城市及区域映射
    private Map<String, String[]> provinceCities = new HashMap<>();
    /**
     * Maps a city name to its district names; cities without an "a" array get no entry, so lookups
     * return null and callers fall back to a single empty item.
     */
    private Map<String, String[]> cityAreas = new HashMap<>();

    /**
     * Parsed asset, set by loadCityJson, read once by parseCityList and then cleared.
     */
    private JSONObject cityJson;
    /**
     * Current selection, kept in step with the wheels by onWheelChanged and the update methods;
     * saveChoose reads province and city from here.
     */
    private String selectedProvince;
    private String selectedCity;
    private String selectedArea = "";
    private int requestCode;

    // 初始选中的省、市、区（来自Intent）
    private String initialProvince;
    /**
     * Used only by initSelection to position the wheels; a name that is not found falls back to
     * index 0.
     */
    private String initialCity;
    private String initialArea;

    /**
     * 需要进行检测的直辖市
     */
    private String[] municipalities = {"北京", "天津", "上海", "重庆", "香港", "澳门"};

    /**
     * Same as startForResult with request code 0, so the caller's onActivityResult still receives
     * the result.
     */
    public static void start(Activity activity, String selectedProvince, String selectedCity) {
        startForResult(activity, selectedProvince, selectedCity, 0);
    }

    /**
     * 启动有返回值的Intent
     */
    public static void startForResult(Activity activity, String selectedProvince,
            String selectedCity, int requestCode) {
        Intent intent = new Intent(activity, CitiesActivity.class);
        // Names pass through TypeUtil.nullToEmpty; a name that matches no entry makes findIndex
        // fall back to index 0.
        intent.putExtra("province", TypeUtil.nullToEmpty(selectedProvince));
        intent.putExtra("city", TypeUtil.nullToEmpty(selectedCity));
        // The district is always sent empty, so the area wheel starts at its first item, and a
        // placeholder "" list also matches at index 0.
        intent.putExtra("area", "");
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
        // Only the screen fades in here; the panel's own slide-in runs in onCreate.
        activity.overridePendingTransition(R.anim.pay_fade_in, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_citys);

        requestCode = getIntent().getIntExtra("requestCode", 0);
        initialProvince = getIntent().getStringExtra("province");
        initialCity = getIntent().getStringExtra("city");
        initialArea = getIntent().getStringExtra("area");

        // Must run before parseCityList, which reads cityJson and then clears it.
        loadCityJson();

        selectPanel = findViewById(R.id.layout_select);
        Animation animation = OptAnimationLoader.loadAnimation(this, R.anim.pay_slide_in);
        selectPanel.startAnimation(animation);

        titleView = (TextView) findViewById(R.id.tv_title);
        provinceWheel = (WheelView) findViewById(R.id.id_province);
        cityWheel = (WheelView) findViewById(R.id.id_city);
        areaWheel = (WheelView) findViewById(R.id.id_area);

        titleView.setText("选择城市");

        // Fills provinces and both maps; the province adapter below is built from provinces, so
        // this must come first.
        parseCityList();

        provinceWheel.setViewAdapter(new ArrayWheelAdapter<>(this, provinces));
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        areaWheel.addChangingListener(this);

        provinceWheel.setVisibleItems(5);
        cityWheel.setVisibleItems(5);
        areaWheel.setVisibleItems(5);

        // Runs last because it needs the wheels, their listeners and the parsed data all in place.
        initSelection();
    }

    public void cancelChoose(View view) {
        exitWithAnimation();
    }

    /**
     * Starts the slide-out on the panel and calls finish only from onAnimationEnd, so the activity
     * stays open until the animation completes.
     */
    private void exitWithAnimation() {
        Animation animation = OptAnimationLoader.loadAnimation(this, R.anim.pay_slide_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        selectPanel.startAnimation(animation);
    }

    /**
     * Tapping the background dismisses the same way as cancel, with no result set.
     */
    public void btnBg(View view) {
        exitWithAnimation();
    }

    /**
     * Checks the province first, then the city; on success it swaps in the municipality name as
     * the city when the province is one, returns both under PROVINCE and CITY with RESULT_OK, and
     * exits with the animation.
     */
    public void saveChoose(View view) {
        if (TextUtils.isEmpty(selectedProvince)) {
            toast("请选择省(或直辖市)");
            return;
        } else if (TextUtils.isEmpty(selectedCity)) {
            toast("请选择市(或区/县)");
            return;
        } else {
            selectedCity = resolveSelectedCity();
            Intent intent = new Intent();
            intent.putExtra("PROVINCE", selectedProvince);
            intent.putExtra("CITY", selectedCity);
            setResult(RESULT_OK, intent);
            exitWithAnimation();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the closing transition is a fade-out, with no enter
        // animation for the screen underneath.
        overridePendingTransition(0, R.anim.pay_fade_out);
    }

    /**
     * 滚轮切换
     */
    @Override
    public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {

        // A province change clears the lower selections and rebuilds both lower wheels; a city
        // change rebuilds only the area wheel.
        if (wheel == provinceWheel) {
            selectedCity = "";
            selectedArea = "";
            updateCityList();
        } else if (wheel == cityWheel) {
            selectedArea = "";
            updateAreaList();
        } else if (wheel == areaWheel) {
            try {
                // If the city has no district entry, this lookup throws; the exception is
                // swallowed and selectedArea keeps its value.
                selectedArea = cityAreas.get(selectedCity)[newValue];
            } catch (Exception ignored) { }
        }
    }

    /**
     * 更新城市列表
     */
    private void updateCityList() {
        // Reads the province from the wheel position and shows its cities, or one empty item when
        // the province had no "c" array. It then moves to the first city and cascades to the area
        // wheel.
        int provinceIdx = provinceWheel.getCurrentItem();
        selectedProvince = provinces[provinceIdx];
        String[] cities = provinceCities.get(selectedProvince);
        if (cities == null) {
            cities = new String[]{""};
        }
        cityWheel.setViewAdapter(new ArrayWheelAdapter<>(this, cities));
        cityWheel.setCurrentItem(0);
        updateAreaList();
    }

    /**
     * 更新地区列表
     */
    private void updateAreaList() {
        try {
            int idx = cityWheel.getCurrentItem();
            // Any failure in this block is swallowed, leaving selectedCity and selectedArea as
            // they stood before the failing step.
            selectedCity = provinceCities.get(selectedProvince)[idx];

            String[] areas = cityAreas.get(selectedCity);
            if (areas == null) {
                areas = new String[]{""};
            }

            areaWheel.setViewAdapter(new ArrayWheelAdapter<>(this, areas));
            areaWheel.setCurrentItem(0);
            // When the city has no district entry, this lookup throws after the placeholder is
            // already shown, so selectedArea stays at the empty string set by onWheelChanged.
            selectedArea = cityAreas.get(selectedCity)[0];
        } catch (Exception ignored) { }
    }

    @Override
    public void onBackPressed() {
        exitWithAnimation();
    }

    /**
     * Positions the province and city wheels on the Intent's names, then lets selectCity fill the
     * area wheel; unlike updateCityList, it searches for the initial names instead of jumping to
     * index 0.
     */
    private void initSelection() {
        int provinceIdx = findIndex(initialProvince, provinces);
        provinceWheel.setCurrentItem(provinceIdx);

        selectedProvince = provinces[provinceIdx];
        String[] cities = provinceCities.get(selectedProvince);
        if (cities == null) {
            cities = new String[]{""};
        }

        cityWheel.setViewAdapter(new ArrayWheelAdapter<>(this, cities));
        int cityIdx = findIndex(initialCity, cities);
        cityWheel.setCurrentItem(cityIdx);

        selectCity(cityIdx);
    }

    /**
     * Linear search by equals that returns the first match, or 0 when nothing matches, including a
     * null target. Example: "B" in {"A","B"} gives 1, and "Z" gives 0.
     */
    private int findIndex(String target, String[] array) {
        for (int i = 0; i < array.length; i++) {
            String s = array[i];
            if (s.equals(target)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Sets selectedCity and positions the area wheel, but leaves selectedArea untouched even when
     * the wheel lands on a district.
     */
    private void selectCity(int cityIdx) {
        try {
            selectedCity = provinceCities.get(selectedProvince)[cityIdx];
            String[] areas = cityAreas.get(selectedCity);
            if (areas == null) {
                areas = new String[]{""};
            }
            areaWheel.setViewAdapter(new ArrayWheelAdapter<>(this, areas));
            int areaIdx = findIndex(initialArea, areas);
            areaWheel.setCurrentItem(areaIdx);
        } catch (Exception ignored) { }
    }

    /**
     * Walks citylist, reading "p" as the province name, "c" as the cities with "n" names, and "a"
     * as the districts with "s" names. provinces gets length()-1 slots and the loop stops before
     * the final element, so the last citylist entry is not read.
     */
    private void parseCityList() {

        try {
            JSONArray provinceJsonArray = cityJson.getJSONArray("citylist");
            provinces = new String[provinceJsonArray.length() - 1];

            //遍历所有省份
            for (int i = 0; i < provinceJsonArray.length() - 1; i++) {
                JSONObject provinceJsonObject = provinceJsonArray.getJSONObject(i);
                String pName = provinceJsonObject.getString("p");
                provinces[i] = pName;

                or:
                {
                    //遍历所有城市
                    JSONArray cities;
                    try {
                        cities = provinceJsonObject.getJSONArray("c");
                    } catch (Exception e) {
                        // A province without a "c" array skips the rest of this block, so it gets
                        // no provinceCities entry and lookups for it return null.
                        break or;
                    }
                    String[] cityNames = new String[cities.length()];
                    for (int j = 0; j < cities.length(); j++) {
                        JSONObject cityJsonObject = cities.getJSONObject(j);
                        String cityName = cityJsonObject.getString("n");
                        cityNames[j] = cityName;
                        Log.i("", cityName);

                        or2:
                        {
                            //遍历所有区域
                            JSONArray areas;
                            try {
                                areas = cityJsonObject.getJSONArray("a");
                            } catch (Exception e) {
                                // A city without an "a" array is skipped the same way and gets no
                                // cityAreas entry.
                                break or2;
                            }
                            String[] areasNames = new String[areas.length()];
                            for (int k = 0; k < areas.length(); k++) {
                                JSONObject areaJsonObject = areas.getJSONObject(k);
                                String areaName = areaJsonObject.getString("s");
                                areasNames[k] = areaName;
                            }
                            // Keyed by city name alone, so a later city with the same name in
                            // another province replaces the earlier district list.
                            cityAreas.put(cityName, areasNames);
                        }

                    }
                    provinceCities.put(pName, cityNames);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Drops the parsed tree once its contents have been copied into the arrays and maps.
        cityJson = null;
    }

    private void loadCityJson() {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // Reads the asset line by line as UTF-8 and rejoins the lines with CRLF, which the
            // JSON parser treats as whitespace; on IO or parse errors only a stack trace is
            // printed and cityJson stays null.
            InputStream in = getAssets().open("city.json");
            InputStreamReader inputReader = new InputStreamReader(in, "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            while ((line = bufReader.readLine()) != null) {
                stringBuilder.append(line + "\r\n");
            }
            bufReader.close();
            cityJson = new JSONObject(stringBuilder.toString());

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析出当前真正的城市
     */
    private String resolveSelectedCity() {
        // 检查是否是直辖市，如果是则重新赋值
        for (int i = 0; i < municipalities.length; i++) {
            // Example: province "北京" returns "北京", replacing whatever city was picked; any other
            // province returns selectedCity unchanged.
            if (municipalities[i].equals(selectedProvince)) {
                return municipalities[i];
            }
        }
        return selectedCity;
    }
}
