/*
 * Holds one process-wide flag for whether dispatch was refused. The nested holder class creates
 * the single instance on the first getInstance call.
 */
package anda.travel.driver.module.main;

public class OrderDispatch {

    private static class SingleClass {
        private static OrderDispatch instance = new OrderDispatch();
    }

    public static OrderDispatch getInstance(){
        return SingleClass.instance;
    }

    /**
     * 记录是否拒绝调度
     * */
    public boolean refused = false;

    public boolean isRefused() {
        return refused;
    }

    public void setRefused(boolean refused) {
        this.refused = refused;
    }
}
