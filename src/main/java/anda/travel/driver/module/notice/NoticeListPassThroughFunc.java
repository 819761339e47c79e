package anda.travel.driver.module.notice;

import anda.travel.driver.data.entity.NoticeEntity;

import java.util.List;

import rx.functions.Func1;

// Hands the notice list on unchanged so it can be emitted item by item.
public final class NoticeListPassThroughFunc implements Func1<List<NoticeEntity>, List<NoticeEntity>> {
  public static final NoticeListPassThroughFunc instance = new NoticeListPassThroughFunc();

  private NoticeListPassThroughFunc() {}

  /**
   * Returns the same list instance. flatMapIterable then emits its elements in list order.
   */
  @Override
  public final List<NoticeEntity> call(List<NoticeEntity> list) {
    return list;
  }
}
