/*
 * Manages AMap offline map downloads and the prompt that reminds the driver to fetch them. A
 * single OfflineMapManager is built with this object as its download listener. create rebuilds it
 * lazily after destroy, and getOfflineMapManager calls create first. Download progress and
 * successful removals are relayed as OfflineEvent posts on the default EventBus. The remind choice
 * and its timestamp live in SP, so getIfCheckRemind reads back what setNotRemind or setLaterRemind
 * stored.
 */
package anda.travel.driver.data.offline;

import anda.travel.driver.api.OfflineApi;
import anda.travel.driver.data.entity.OpenCityEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OfflineEvent;
import anda.travel.utils.Logger;
import anda.travel.utils.SP;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.City;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePalApplication;

import rx.Observable;

@Singleton
public class OfflineRepository implements OfflineSource, OfflineMapManager.OfflineMapDownloadListener
{
    /**
     * Null when construction threw or after destroy; getOfflineMapManager retries construction
     * through create.
     */
    OfflineMapManager mOfflineMapManager;

    UserRepository mUserRepository;

    OfflineApi mOfflineApi;

    SP mSP;

    // 离线地图提醒设置（不提醒）
    private static final int REMIND_NOT = 1;
    // 离线地图提醒设置（稍后提醒）
    private static final int REMIND_LATER = 2;
    // 离线地图提醒设置
    private static final String OFFLINE_REMIND = "OFFLINE_REMIND";
    // 离线地图提醒设置之时间戳
    private static final String OFFLINE_TIMESTAMP = "OFFLINE_TIMESTAMP";

    @Inject
    public OfflineRepository(UserRepository repository, OfflineApi offlineApi, SP sharedPrefs)
    {
        try
        {
            // A failure here is only printed and leaves mOfflineMapManager null, so the next
            // getOfflineMapManager call attempts construction again.
            mOfflineMapManager = new OfflineMapManager(LitePalApplication.getContext(), this);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        mUserRepository = repository;
        mOfflineApi = offlineApi;
        mSP = sharedPrefs;
    }

    @Override
    public OfflineMapManager getOfflineMapManager()
    {
        create();
        return mOfflineMapManager;
    }

    /**
     * 异步获取开通城市列表
     * @return Observable
     */
    @Override
    public Observable<List<OpenCityEntity>> getOpenCityList()
    {
        return mOfflineApi.getOpenCityList();
    }

    /**
     * 异步下载或暂停
     *
     * @param city 城市名字
     */
    @Override
    public void asyncDownloadOrPause(String city)
    {
        try
        {
            // AMapException is logged and swallowed, so callers get no signal that the request
            // failed.
            getOfflineMapManager().downloadByCityName(city);
        } catch (AMapException e)
        {
            e.printStackTrace();
            Logger.error("-----> asyncDownloadOrPause出现异常！");
        }
    }

    /**
     * 同步查询是否已下载
     *
     * @param city 城市名字
     * @return true 未下载，false 已下载
     */
    @Override
    public boolean syncIsDownload(String city)
    {
        Logger.error("-----> city = " + city);
        ArrayList<OfflineMapCity> list = getOfflineMapManager().getDownloadOfflineMapCityList();
        Logger.debug("-----> list.size = " + (list == null ? 0 : list.size()));
        // When there is no list, the city counts as not downloaded, so the method answers true.
        if (list == null)
            return true;
        // 比较 包含 等任一成立，即为已下载
        for (City c : list)
        {
            Logger.error("-----> cityName = " + c.getCity());
            // A prefix match in either direction counts as downloaded. For example, a query
            // "Beijing" matches a stored "Beijing City", and a query "Beijing City" matches a
            // stored "Beijing".
            if (c.getCity().equals(city) || c.getCity().startsWith(city) || city.startsWith(c.getCity()))
                return false;
        }
        return true;
    }

    @Override
    public boolean getIfCheckRemind()
    {
        boolean result;
        // A key that was never written reads as 0, which falls to the default branch and shows the
        // reminder.
        int current = mSP.getInt(OFFLINE_REMIND, 0);
        switch (current)
        {
            case REMIND_NOT: // 不提醒
                result = false;
                break;
            case REMIND_LATER: // 稍后提醒：检查是否超过24小时，如果是进入，不是则退出
                Long last = mSP.getLong(OFFLINE_TIMESTAMP);
                // Example: if setLaterRemind stored time T, a check 25 hours later gives
                // 90,000,000 ms, which exceeds 86,400,000 and returns true, while at 23 hours it
                // returns false. Math.abs makes a clock moved backwards also count toward the
                // window.
                result = Math.abs(System.currentTimeMillis() - last) > 24 * 60 * 60 * 1000;
                break;
            default: // 0和其它值都弹出提醒
                result = true;
                break;
        }

        return result;
    }

    @Override
    public void setNotRemind()
    {
        mSP.putInt(OFFLINE_REMIND, REMIND_NOT);
    }

    @Override
    public void setLaterRemind()
    {
        mSP.putInt(OFFLINE_REMIND, REMIND_LATER);
        // The timestamp is written alongside REMIND_LATER so that the 24-hour window in
        // getIfCheckRemind starts from this moment.
        mSP.putLong(OFFLINE_TIMESTAMP, System.currentTimeMillis());
    }

    @Override
    public void create()
    {
        if (mOfflineMapManager == null)
        {
            try
            {
                mOfflineMapManager = new OfflineMapManager(LitePalApplication.getContext(), this);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void destroy()
    {
        if (mOfflineMapManager != null)
        {
            mOfflineMapManager.destroy();
        }
        // Clearing the field lets create build a fresh manager on the next getOfflineMapManager
        // call.
        mOfflineMapManager = null;
    }

    /**
     * 下载回调接口，用户可以根据返回的数据实时更新下载进度和下载状态。
     *
     * @param status       下载状态信息
     * @param completeCode 下载进度
     * @param city         城市名。
     */
    @Override
    public void onDownload(int status, int completeCode, String city)
    {
        Logger.error("onDownload：\nstatus = " + status + "\ncompleteCode = " + completeCode + "\nname = " + city);

        // Only a completeCode of exactly 100 counts as complete. status is only logged, so any
        // code below 100 posts DOWNLOAD_PROGRESS whatever the status.
        int type = completeCode == 100 ? OfflineEvent.DOWNLOAD_COMPLETE : OfflineEvent.DOWNLOAD_PROGRESS;
        EventBus.getDefault().post(new OfflineEvent(type));
    }

    /**
     * 删除地图后的状态回调。
     *
     * @param success  状态
     * @param name     id
     * @param describe 描述
     */
    @Override
    public void onRemove(boolean success, String name, String describe)
    {
        Logger.error("onRemove：\nsuccess = " + success + "\nname = " + name + "\ndescribe = " + describe);
        // Failed removals are only logged and post no event.
        if (success)
        {
            EventBus.getDefault().post(new OfflineEvent(OfflineEvent.CITY_REMOVED));
        }
    }

    /**
     * 检查更新后的状态回调。
     * @param hasNew 是否有更新
     * @param name   id
     */
    @Override
    public void onCheckUpdate(boolean hasNew, String name)
    {
        Logger.error("onCheckUpdate：\nhasNew = " + hasNew + "\nname = " + name);
    }

    // 打印一个地图的详细信息
    @Override
    public void print(OfflineMapCity city)
    {
        if (city == null)
        {
            Logger.error("为空！！！");
            return;
        }
        Logger.error("city=" + city.getCity()
                + "\nurl=" + city.getUrl()
                + "\nversion=" + city.getVersion()
                + "\nadcode=" + city.getAdcode()
                + "\ncode=" + city.getCode()
                + "\nJianping=" + city.getJianpin()
                + "\nPinyin=" + city.getPinyin()
                + "\ncompleteCode=" + city.getcompleteCode()
                + "\nsize=" + city.getSize()
                + "\nstate=" + city.getState());
    }
}
