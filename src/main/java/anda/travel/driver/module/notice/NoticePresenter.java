/*
 * Fetches notice titles and prohibited areas for the notice banner. Both requests go through
 * RxUtil's io-to-main transformer, and their subscriptions join the subscriptions collection
 * inherited from BasePresenter. Notice titles go to the view; areas are converted and stored in
 * the user repository but not shown. Errors from either request are dropped silently.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.area.AreaRepository;
import anda.travel.driver.data.entity.SysProhibitedAreaVO;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class NoticePresenter extends BasePresenter implements NoticeContract.Presenter {

    NoticeContract.View view;
    UserRepository userRepository;
    AreaRepository areaRepository;

    @Inject
    public NoticePresenter(NoticeContract.View view,
                           UserRepository userRepository,
                           AreaRepository areaRepository) {
        super();
        this.view = view;
        this.userRepository = userRepository;
        this.areaRepository = areaRepository;
    }

    private void saveProhibitedAreas(List<SysProhibitedAreaVO> airAreaList) {
        // Each area's polygon list is rebuilt from changePolygon before the whole list is stored.
        // An empty list is still stored, replacing the earlier one.
        for (SysProhibitedAreaVO vo : airAreaList) {
            vo.setPolygonList(vo.changePolygon());
        }
        userRepository.setAreaList(airAreaList);
    }

    private void displayNotices(List<String> list) {
        view.showNotices(list);
    }

    @Override
    public void getProhibitedAreaList() {
        Subscription subscription = areaRepository.getProhibitedAreaList()
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(airAreaList -> saveProhibitedAreas(airAreaList),
                        e -> {
                        });
        // Keeping the subscription lets the presenter cancel the request later.
        subscriptions.add(subscription);
    }

    @Override
    public void loadNoticeList() {

        // The entity list is flattened into single entities, each is mapped to its title, and
        // toList gathers them again. toList emits once, after the source completes. For example,
        // entities titled "A" and "B" reach the view as ["A", "B"], and an empty source gives an
        // empty list, which the view hides.
        Subscription subscription = userRepository.getNoticeList()
                .compose(RxUtil.ioToMainTransformer())
                .flatMapIterable(NoticeListPassThroughFunc.instance)
                .map(entity->entity.getTitle()).toList()
                .subscribe(list -> displayNotices(list),
                        e -> {
                        });

        // On error the view is not called, so the banner keeps its earlier state.
        subscriptions.add(subscription);
    }


}
