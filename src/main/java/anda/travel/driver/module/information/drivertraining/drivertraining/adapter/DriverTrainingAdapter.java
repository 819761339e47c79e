/*
 * Binds each DriverTrainingEntity to an item_driver_training row showing the course name and one
 * summary line. The adapter starts with an empty list.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining.adapter;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.DriverTrainingEntity;
import anda.travel.utils.DateUtil;

import android.content.Context;

import java.util.ArrayList;

public class DriverTrainingAdapter extends SuperAdapter<DriverTrainingEntity> {


    public DriverTrainingAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_driver_training);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, DriverTrainingEntity data) {
        // A null name becomes an empty string, so the row shows blank text.
        holder.setText(R.id.tv_course_name, data.getCourseName() == null ? "" : data.getCourseName());
        String  timeSpan=data.getStartTime()+" - "+data.getStopTime();
        // With start 08:00, stop 10:00 and duration 2, the line is the yyyy-MM-dd course date, two
        // spaces, "08:00 - 10:00", two spaces, then "2" followed by the hour suffix.
        holder.setText(R.id.tv_duration, DateUtil.formatMillis("yyyy-MM-dd",data.getCourseDate())+"  "+timeSpan+"  "+data.getDuration()+"小时");
    }
}
