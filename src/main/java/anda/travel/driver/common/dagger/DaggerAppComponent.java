/*
 * Builds and holds the app-wide object graph: an AppModule supplies the API clients, the Context
 * and the SP, and repositories are assembled from them through Provider chains wired once in
 * initialize. Nothing is created when the component is built; each object is made on its first
 * get(), and providers wrapped in DoubleCheck then return that same instance for the component's
 * lifetime. The get methods hand repositories to callers, while the inject methods fill fields of
 * activities, fragments, a receiver, a service and the Application through their MembersInjector
 * classes. A component comes only from Builder, which requires the AppModule.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.AreaApi;
import anda.travel.driver.api.CarpoolOrderApi;
import anda.travel.driver.api.CarpoolOrderApiNew;
import anda.travel.driver.api.DriverApi;
import anda.travel.driver.api.ExtensionApi;
import anda.travel.driver.api.LoginApi;
import anda.travel.driver.api.OfflineApi;
import anda.travel.driver.api.OrderApi;
import anda.travel.driver.api.RootApi;
import anda.travel.driver.api.SystemApi;
import anda.travel.driver.api.UserApi;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.Application_MembersInjector;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.analyze.AnalyzeRepository_Factory;
import anda.travel.driver.data.area.AreaRepository;
import anda.travel.driver.data.area.AreaRepository_Factory;
import anda.travel.driver.data.carpoolOrder.CarpoolOrderRepository;
import anda.travel.driver.data.carpoolOrder.CarpoolOrderRepository_Factory;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.dispatch.DispatchRepository_Factory;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.duty.DutyRepository_Factory;
import anda.travel.driver.data.duty.local.DutyLocalSource;
import anda.travel.driver.data.duty.local.DutyLocalSource_Factory;
import anda.travel.driver.data.duty.remote.DutyRemoteSource;
import anda.travel.driver.data.duty.remote.DutyRemoteSource_Factory;
import anda.travel.driver.data.location.LocationRepository;
import anda.travel.driver.data.location.LocationRepository_Factory;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.message.MessageRepository_Factory;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.offline.OfflineRepository_Factory;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.order.OrderRepository_Factory;
import anda.travel.driver.data.order.local.OrderLocalSource_Factory;
import anda.travel.driver.data.order.remote.OrderRemoteSource;
import anda.travel.driver.data.order.remote.OrderRemoteSource_Factory;
import anda.travel.driver.data.system.SystemRepository;
import anda.travel.driver.data.system.SystemRepository_Factory;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.data.user.UserRepository_Factory;
import anda.travel.driver.data.user.local.UserLocalSource;
import anda.travel.driver.data.user.local.UserLocalSource_Factory;
import anda.travel.driver.data.user.remote.UserRemoteSource;
import anda.travel.driver.data.user.remote.UserRemoteSource_Factory;
import anda.travel.driver.module.account.firstlogin.FirstLoginActivity;
import anda.travel.driver.module.account.firstlogin.FirstLoginActivity_MembersInjector;
import anda.travel.driver.module.account.newpwd.InnerNewPwdActivity;
import anda.travel.driver.module.account.newpwd.InnerNewPwdActivity_MembersInjector;
import anda.travel.driver.module.account.newpwd.InnerOldPwdActivity;
import anda.travel.driver.module.account.newpwd.InnerOldPwdActivity_MembersInjector;
import anda.travel.driver.module.amap.AMapFragment;
import anda.travel.driver.module.amap.AMapFragment_MembersInjector;
import anda.travel.driver.module.amap.AMapPositionActivity;
import anda.travel.driver.module.amap.AMapPositionActivity_MembersInjector;
import anda.travel.driver.module.amap.navi.SingleRouteCalculateActivity;
import anda.travel.driver.module.amap.navi.SingleRouteCalculateActivity_MembersInjector;
import anda.travel.driver.module.guide.GuideActivity;
import anda.travel.driver.module.guide.GuideActivity_MembersInjector;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.launch.LaunchActivity_MembersInjector;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.MainActivity_MembersInjector;
import anda.travel.driver.module.main.debug.DebugMessageFragment;
import anda.travel.driver.module.main.debug.DebugMessageFragment_MembersInjector;
import anda.travel.driver.module.main.mine.setting.about.AboutActivity;
import anda.travel.driver.module.main.mine.setting.about.AboutActivity_MembersInjector;
import anda.travel.driver.module.main.mine.setting.volume.SystemVolumeRceiver;
import anda.travel.driver.module.main.mine.setting.volume.SystemVolumeRceiver_MembersInjector;
import anda.travel.driver.module.report.ReportActivity;
import anda.travel.driver.module.report.ReportActivity_MembersInjector;
import anda.travel.driver.socket.SocketService;
import anda.travel.driver.socket.SocketService_MembersInjector;
import anda.travel.utils.SP;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

    private Provider<SystemApi> systemApiProvider;

    private Provider<SystemRepository> systemRepositoryProvider;

    private Provider<AreaRepository> areaRepositoryProvider;

    private Provider<Context> contextProvider;

    private Provider<SP> spProvider;

    private Provider<LocationRepository> locationRepositoryProvider;

    private Provider<UserLocalSource> userLocalSourceProvider;

    private Provider<DriverApi> driverApiProvider;

    private Provider<RootApi> rootApiProvider;

    private Provider<UserApi> userApiProvider;

    private Provider<LoginApi> loginApiProvider;

    private Provider<ExtensionApi> extensionApiProvider;

    private Provider<AreaApi> areaApiProvider;

    private Provider<UserRemoteSource> userRemoteSourceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<DutyLocalSource> dutyLocalSourceProvider;

    private Provider<DutyRemoteSource> dutyRemoteSourceProvider;

    private Provider<DutyRepository> dutyRepositoryProvider;

    private Provider<OrderApi> orderApiProvider;

    private Provider<OrderRemoteSource> orderRemoteSourceProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<CarpoolOrderApi> carpoolOrderApiProvider;

    private Provider<CarpoolOrderApiNew> carpoolOrderApiNewProvider;

    private Provider<CarpoolOrderRepository> carpoolOrderRepositoryProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<AnalyzeRepository> analyzeRepositoryProvider;

    /**
     * The only way to obtain a component, since the constructor is private; the returned Builder
     * must be given an AppModule before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    // Providers are created in dependency order: each one only uses providers set up before it.
    private void initialize(final AppModule appModuleParam) {
        // Context is cached first because SP and UserRemoteSource both take it; a factory handed a
        // field before it is assigned would get null, since Java passes the field's current value
        // at the time of the create call.
        this.contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
        this.spProvider = DoubleCheck.provider(AppModule_ProvideSPFactory.create(appModuleParam, this.contextProvider));
        this.locationRepositoryProvider = DoubleCheck.provider(LocationRepository_Factory.create(this.spProvider));
        // Not wrapped in DoubleCheck, so this provider keeps no instance of its own; its only
        // consumer in this graph is userRepositoryProvider, which is cached, so in practice one
        // UserLocalSource goes into the one UserRepository.
        this.userLocalSourceProvider = UserLocalSource_Factory.create(this.spProvider);
        this.driverApiProvider = DoubleCheck.provider(AppModule_ProvideDriverApiFactory.create(appModuleParam));
        this.rootApiProvider = DoubleCheck.provider(AppModule_ProvideRootApiFactory.create(appModuleParam));
        this.userApiProvider = DoubleCheck.provider(AppModule_ProvideUserApiFactory.create(appModuleParam));
        this.loginApiProvider = DoubleCheck.provider(AppModule_ProvideUserLoginApiFactory.create(appModuleParam));
        this.extensionApiProvider = DoubleCheck.provider(AppModule_ProvideExtensionApiFactory.create(appModuleParam));
        this.areaApiProvider = DoubleCheck.provider(AppModule_ProvideAreaApiFactory.create(appModuleParam));
        // UserRemoteSource takes seven providers, all assigned on the lines above; like the local
        // source it is uncached here and is used only by userRepositoryProvider.
        this.userRemoteSourceProvider = UserRemoteSource_Factory.create(this.driverApiProvider, this.rootApiProvider,
                this.contextProvider, this.userApiProvider, this.loginApiProvider, this.extensionApiProvider,
                this.areaApiProvider);
        // UserRepository is the hub of the graph: the duty, order, message, dispatch and offline
        // providers below all take this cached provider, so every one of them shares a single
        // UserRepository instance.
        this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(this.userLocalSourceProvider,
                this.userRemoteSourceProvider, this.spProvider, this.driverApiProvider, this.userApiProvider,
                this.loginApiProvider));
        this.dutyLocalSourceProvider = DutyLocalSource_Factory.create(this.spProvider);
        // Takes userRepositoryProvider, so it has to come after that field is assigned; both duty
        // sources are uncached and feed only the cached DutyRepository.
        this.dutyRemoteSourceProvider = DutyRemoteSource_Factory.create(this.driverApiProvider, this.userRepositoryProvider);
        this.dutyRepositoryProvider = DoubleCheck.provider(DutyRepository_Factory.create(this.dutyLocalSourceProvider,
                this.dutyRemoteSourceProvider));
        this.orderApiProvider = DoubleCheck.provider(AppModule_ProvideOrderApiFactory.create(appModuleParam));
        this.orderRemoteSourceProvider = OrderRemoteSource_Factory.create(this.orderApiProvider, this.userRepositoryProvider);
        // OrderLocalSource_Factory.create() takes no providers, so it is built inline and kept in
        // no field; nothing else in the component can reach that local source.
        this.orderRepositoryProvider = DoubleCheck.provider(OrderRepository_Factory.create(OrderLocalSource_Factory.create(),
                this.orderRemoteSourceProvider));
        this.carpoolOrderApiProvider = DoubleCheck.provider(AppModule_ProvideCarpoolOrderApiFactory.create(appModuleParam));
        this.carpoolOrderApiNewProvider = DoubleCheck.provider(AppModule_ProvideCarpoolOrderApiNewFactory.create(appModuleParam));
        // The carpool repository receives both carpool API clients, each cached on its own, so
        // anything else given these APIs would see the same objects.
        this.carpoolOrderRepositoryProvider = DoubleCheck.provider(CarpoolOrderRepository_Factory.create(
                this.carpoolOrderApiProvider, this.carpoolOrderApiNewProvider));
        // MessageRepository depends only on the shared UserRepository.
        this.messageRepositoryProvider = DoubleCheck.provider(MessageRepository_Factory.create(this.userRepositoryProvider));
        this.analyzeRepositoryProvider = DoubleCheck.provider(AnalyzeRepository_Factory.create(this.driverApiProvider,
                this.spProvider));
        // Needs both the user and order repositories, which is why it follows them; its field is
        // declared further down the class, which Java allows, since only the order of assignments
        // inside initialize matters.
        this.dispatchRepositoryProvider = DoubleCheck.provider(DispatchRepository_Factory.create(this.userRepositoryProvider,
                this.orderRepositoryProvider));
        this.offlineApiProvider = DoubleCheck.provider(AppModule_ProvideOfflineApiFactory.create(appModuleParam));
        // OfflineApi is assigned on the line just above, so the repository receives a live
        // provider rather than null.
        this.offlineRepositoryProvider = DoubleCheck.provider(OfflineRepository_Factory.create(this.userRepositoryProvider,
                this.offlineApiProvider, this.spProvider));
        // The system and area repositories come last yet depend only on API clients;
        // areaApiProvider was already assigned for UserRemoteSource, so AreaRepository reuses that
        // same cached AreaApi.
        this.systemApiProvider = DoubleCheck.provider(AppModule_ProvideSystemApiFactory.create(appModuleParam));
        this.systemRepositoryProvider = DoubleCheck.provider(SystemRepository_Factory.create(this.systemApiProvider));
        this.areaRepositoryProvider = DoubleCheck.provider(AreaRepository_Factory.create(this.areaApiProvider));
    }

    /**
     * Each injectXMembers helper takes instances from the providers and sets them through the
     * generated MembersInjector, then returns the same object it was given; the first such call
     * may build the whole chain behind UserRepository.
     */
    private FirstLoginActivity injectFirstLoginActivityMembers(FirstLoginActivity instance) {
        FirstLoginActivity_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        return instance;
    }

    private InnerNewPwdActivity injectInnerNewPwdActivityMembers(InnerNewPwdActivity instance) {
        InnerNewPwdActivity_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        return instance;
    }

    private InnerOldPwdActivity injectInnerOldPwdActivityMembers(InnerOldPwdActivity instance) {
        InnerOldPwdActivity_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        return instance;
    }

    private DebugMessageFragment injectDebugMessageFragmentMembers(DebugMessageFragment instance) {
        // Only the fragment's message repository is set; getting it builds UserRepository as well
        // if nothing has asked for it yet.
        DebugMessageFragment_MembersInjector.injectMessageRepository(instance, this.messageRepositoryProvider.get());
        return instance;
    }

    private GuideActivity injectGuideActivityMembers(GuideActivity instance) {
        // The SP set here is the same cached object UserRepository was built with, so the activity
        // and the repository see one store.
        GuideActivity_MembersInjector.injectSP(instance, this.spProvider.get());
        GuideActivity_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        return instance;
    }

    private MainActivity injectMainActivityMembers(MainActivity instance) {
        MainActivity_MembersInjector.injectMUserRepository(instance, this.userRepositoryProvider.get());
        return instance;
    }

    private SingleRouteCalculateActivity injectSingleRouteCalculateActivityMembers(SingleRouteCalculateActivity instance) {
        // Getting the DispatchRepository here also builds the user and order repositories if
        // nothing has requested them before.
        SingleRouteCalculateActivity_MembersInjector.injectMDispatchRepository(instance, this.dispatchRepositoryProvider.get());
        return instance;
    }

    private LaunchActivity injectLaunchActivityMembers(LaunchActivity instance) {
        // LaunchActivity receives the same SP and UserRepository as GuideActivity and every other
        // injected class.
        LaunchActivity_MembersInjector.injectSp(instance, this.spProvider.get());
        LaunchActivity_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        return instance;
    }

    private AMapFragment injectAMapFragmentMembers(AMapFragment instance) {
        AMapFragment_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        return instance;
    }

    private AMapPositionActivity injectAMapPositionActivityMembers(AMapPositionActivity instance) {
        AMapPositionActivity_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        return instance;
    }

    private AboutActivity injectAboutActivityMembers(AboutActivity instance) {
        AboutActivity_MembersInjector.injectMUserRepository(instance, this.userRepositoryProvider.get());
        return instance;
    }

    /**
     * SocketService receives seven dependencies; for example, if it is injected before anything
     * else, the first get() on userRepositoryProvider creates Context, SP, the API clients and
     * UserRepository, and the later duty, message, dispatch and offline gets reuse that
     * UserRepository instead of making another.
     */
    private SocketService injectSocketServiceMembers(SocketService instance) {
        SocketService_MembersInjector.injectMUserRepository(instance, this.userRepositoryProvider.get());
        SocketService_MembersInjector.injectMDutyRepository(instance, this.dutyRepositoryProvider.get());
        SocketService_MembersInjector.injectMMessageRepository(instance, this.messageRepositoryProvider.get());
        SocketService_MembersInjector.injectMDispatchRepository(instance, this.dispatchRepositoryProvider.get());
        SocketService_MembersInjector.injectMOfflineRepository(instance, this.offlineRepositoryProvider.get());
        // AnalyzeRepository and the SP set two lines below share the same cached SP instance.
        SocketService_MembersInjector.injectMAnalyzeRepository(instance, this.analyzeRepositoryProvider.get());
        SocketService_MembersInjector.injectMSP(instance, this.spProvider.get());
        return instance;
    }

    private SystemVolumeRceiver injectSystemVolumeRceiverMembers(SystemVolumeRceiver instance) {
        SystemVolumeRceiver_MembersInjector.injectMUserRepository(instance, this.userRepositoryProvider.get());
        return instance;
    }

    private ReportActivity injectReportActivityMembers(ReportActivity instance) {
        ReportActivity_MembersInjector.injectMUserRepository(instance, this.userRepositoryProvider.get());
        return instance;
    }

    private Application injectApplicationMembers(Application instance) {
        // The Application needs only SP, so injecting it builds just Context and SP and leaves the
        // repositories unbuilt.
        Application_MembersInjector.injectSP(instance, this.spProvider.get());
        return instance;
    }

    /**
     * Declared after the methods that use them; like every provider field, they are assigned only
     * in initialize, which the constructor runs before any getter or inject method can be called.
     */
    private Provider<OfflineApi> offlineApiProvider;

    private Provider<OfflineRepository> offlineRepositoryProvider;

    private Provider<DispatchRepository> dispatchRepositoryProvider;

    /**
     * Each getter returns the cached instance, so repeated calls, other getters and injected
     * fields all see the same object.
     */
    @Override
    public DutyRepository getDutyRepository() {
        return this.dutyRepositoryProvider.get();
    }

    @Override
    public LocationRepository getLocationRepository() {
        // LocationRepository depends only on SP, so its first call builds Context, SP and the
        // repository and nothing else.
        return this.locationRepositoryProvider.get();
    }

    @Override
    public OrderRepository getOrderRepository() {
        // The first call builds OrderRepository from a fresh OrderLocalSource and an
        // OrderRemoteSource bound to the shared UserRepository; later calls return that same
        // repository.
        return this.orderRepositoryProvider.get();
    }

    @Override
    public AnalyzeRepository getAnalyzeRepository() {
        return this.analyzeRepositoryProvider.get();
    }

    @Override
    public SystemRepository getSystemRepository() {
        return this.systemRepositoryProvider.get();
    }

    @Override
    public CarpoolOrderRepository getCarpoolOrderRepository() {
        return this.carpoolOrderRepositoryProvider.get();
    }

    @Override
    public AreaRepository getAreaRepository() {
        // AreaRepository shares its AreaApi with the UserRemoteSource inside UserRepository.
        return this.areaRepositoryProvider.get();
    }

    @Override
    public MessageRepository getMessageRepository() {
        return this.messageRepositoryProvider.get();
    }

    @Override
    public UserRepository getUserRepository() {
        // The same UserRepository instance that every inject method sets on activities, fragments,
        // the receiver and the service.
        return this.userRepositoryProvider.get();
    }

    @Override
    public void injectSocketService(SocketService socketService) {
        // The inject methods delegate to the private helpers and discard the instance those
        // helpers return.
        injectSocketServiceMembers(socketService);
    }

    @Override
    public OfflineRepository getOfflineRepository() {
        // The first call builds UserRepository too if it does not exist yet, plus OfflineApi, then
        // caches the OfflineRepository.
        return this.offlineRepositoryProvider.get();
    }

    @Override
    public void injectSystemVolumeRceiver(SystemVolumeRceiver rceiver) {
        injectSystemVolumeRceiverMembers(rceiver);
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
        injectLaunchActivityMembers(launchActivity);
    }

    @Override
    public void injectReportActivity(ReportActivity activity) {
        injectReportActivityMembers(activity);
    }

    @Override
    public void injectDebugMessageFragment(DebugMessageFragment fragment) {
        injectDebugMessageFragmentMembers(fragment);
    }

    @Override
    public void injectAboutActivity(AboutActivity activity) {
        injectAboutActivityMembers(activity);
    }

    @Override
    public void injectGuideActivity(GuideActivity guideActivity) {
        injectGuideActivityMembers(guideActivity);
    }

    @Override
    public void injectApplication(Application application) {
        injectApplicationMembers(application);
    }

    @Override
    public void injectFirstLoginActivity(FirstLoginActivity activity) {
        injectFirstLoginActivityMembers(activity);
    }

    @Override
    public void injectAMapFragment(AMapFragment fragment) {
        injectAMapFragmentMembers(fragment);
    }

    @Override
    public void injectSingleRouteCalculateActivity(SingleRouteCalculateActivity activity) {
        injectSingleRouteCalculateActivityMembers(activity);
    }

    @Override
    public void injectInnerOldPwdActivity(InnerOldPwdActivity activity) {
        injectInnerOldPwdActivityMembers(activity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivityMembers(mainActivity);
    }

    @Override
    public void injectInnerNewPwdActivity(InnerNewPwdActivity activity) {
        injectInnerNewPwdActivityMembers(activity);
    }

    @Override
    public DispatchRepository getDispatchRepository() {
        // Returns the repository also set on SocketService and SingleRouteCalculateActivity, so
        // all three share one DispatchRepository.
        return this.dispatchRepositoryProvider.get();
    }

    @Override
    public void injectAMapPositionActivity(AMapPositionActivity activity) {
        injectAMapPositionActivityMembers(activity);
    }

    /**
     * Private so that components come only from Builder.build, which has already checked the
     * module; all wiring finishes in initialize before the constructor returns.
     */
    private DaggerAppComponent(AppModule appModuleParam) {
        initialize(appModuleParam);
    }

    /**
     * Collects the one required AppModule; it has a private constructor and is reached through
     * DaggerAppComponent.builder().
     */
    public static final class Builder {
        private AppModule appModule;

        public Builder appModule(AppModule appModule) {
            // Rejects null at once with NullPointerException, so a module held by the builder is
            // never null once this setter has run.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException if appModule was never set, so a component is never
            // wired without its module.
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            // Each build makes a separate component with its own DoubleCheck providers, so two
            // builds give two independent UserRepository instances and two sets of cached API
            // clients.
            return new DaggerAppComponent(this.appModule);
        }

        private Builder() {
        }
    }
}
