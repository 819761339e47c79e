/*
 * Declares the application's Dagger graph, built from AppModule, through two kinds of methods.
 * Members-injection methods fill the @Inject members of the listed application, service,
 * activities, fragments and receiver. Provision methods return repositories straight from the
 * graph. An inject method must run on an object before its injected fields are read.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.common.Application;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.area.AreaRepository;
import anda.travel.driver.data.carpoolOrder.CarpoolOrderRepository;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.location.LocationRepository;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.system.SystemRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.account.firstlogin.FirstLoginActivity;
import anda.travel.driver.module.account.newpwd.InnerNewPwdActivity;
import anda.travel.driver.module.account.newpwd.InnerOldPwdActivity;
import anda.travel.driver.module.amap.AMapFragment;
import anda.travel.driver.module.amap.AMapPositionActivity;
import anda.travel.driver.module.amap.navi.SingleRouteCalculateActivity;
import anda.travel.driver.module.guide.GuideActivity;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.debug.DebugMessageFragment;
import anda.travel.driver.module.main.mine.setting.about.AboutActivity;
import anda.travel.driver.module.main.mine.setting.volume.SystemVolumeRceiver;
import anda.travel.driver.module.report.ReportActivity;
import anda.travel.driver.socket.SocketService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    // Dagger injects the @Inject members of the declared parameter type and its supertypes only,
    // so fields added in a subclass passed here stay unset.
    void injectApplication(Application application);

    void injectSocketService(SocketService socketService);

    void injectMainActivity(MainActivity activity);

    void injectDebugMessageFragment(DebugMessageFragment fragment);

    void injectLaunchActivity(LaunchActivity activity);

    void injectGuideActivity(GuideActivity activity);

    void injectAboutActivity(AboutActivity activity);

    void injectReportActivity(ReportActivity activity);

    void injectFirstLoginActivity(FirstLoginActivity activity);

    void injectAMapFragment(AMapFragment fragment);

    void injectInnerOldPwdActivity(InnerOldPwdActivity activity);

    void injectInnerNewPwdActivity(InnerNewPwdActivity activity);

    // Takes the receiver by this exact spelling of its type; it follows the same members-injection
    // rule as the methods above.
    void injectSystemVolumeRceiver(SystemVolumeRceiver rceiver);

    void injectAMapPositionActivity(AMapPositionActivity activity);

    void injectSingleRouteCalculateActivity(SingleRouteCalculateActivity activity);

    // Provision methods let code that is not injected pull repositories from the graph; whether a
    // call returns a shared instance depends on each repository's own binding.
    DispatchRepository getDispatchRepository();

    OrderRepository getOrderRepository();

    CarpoolOrderRepository getCarpoolOrderRepository();

    UserRepository getUserRepository();

    SystemRepository getSystemRepository();

    MessageRepository getMessageRepository();

    OfflineRepository getOfflineRepository();

    DutyRepository getDutyRepository();

    AreaRepository getAreaRepository();

    AnalyzeRepository getAnalyzeRepository();

    LocationRepository getLocationRepository();
}
