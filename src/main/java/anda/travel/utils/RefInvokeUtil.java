package anda.travel.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射调用工具
 */
public class RefInvokeUtil {
    static
    {
        // Loading this class overwrites the shared Logger.tagPrefix.
        Logger.tagPrefix = "RefInvokeUtil";
    }

    /**
     * 需要对应的Class对象和方法对象
     * @param class_name  Class类的路径
     * @param filedName  属性的名字
     * @param obj 需要调用的对象
     * @return 返回的属性值，可能为空
     */
    public static Object getFieldValue(String class_name, Object obj, String filedName){
        Object result = null;
        try {
            Class<?> obj_class = Class.forName(class_name);
            // getDeclaredField finds only fields declared on that exact class, not inherited ones.
            // setAccessible then makes private fields readable too.
            Field field = obj_class.getDeclaredField(filedName);
            field.setAccessible(true);
            // A null result means either the field holds null or the lookup failed and was logged.
            // Callers cannot tell which.
            result = field.get(obj);
        } catch (Exception e) {
            Logger.errorThrowable(e);
        }
        return result;
    }

    /**
     * 需要对应的Class对象和方法对象
     * @param class_name  Class类的路径
     * @param filedName  属性的名字
     * @return 返回的属性值，可能为空
     */
    public static Object getStaticFieldValue(String class_name, String filedName){
        Object result = null;
        try {
            Class<?> obj_class = Class.forName(class_name);
            Field localField = obj_class.getDeclaredField(filedName);
            localField.setAccessible(true);
            result = localField.get(null);
        } catch (Exception e) {
            Logger.errorThrowable(e);
        }
        return result;
    }

    /**
     * 需要对应的Class对象和方法对象
     * @param class_name  Class类的路径
     * @param method_name 需要调用Class类的方法
     * @param obj 需要调用的对象
     * @param pareTyple 传入参数的类型
     * @param pareVaules 需要传入的参数值
     * @return 返回的结果，可能为空
     */
    public static Object invokeMethod(String class_name, String method_name, Object obj, Class[] pareTyple, Object[] pareVaules){
        Object result = null;
        try {
            Class<?> obj_class = Class.forName(class_name);
            // Unlike the field helpers, getMethod finds only public methods, including inherited
            // ones. pareTyple must match the declared parameter types exactly, and primitive
            // results come back boxed.
            Method method = obj_class.getMethod(method_name, pareTyple);
            result = method.invoke(obj, pareVaules);
        } catch (Exception e) {
            Logger.errorThrowable(e);
        }
        return result;
    }

    /**
     * 需要对应的Class对象和方法对象
     * @param class_name  Class类的路径
     * @param method_name 需要调用Class类的方法
     * @param pareTyple 传入参数的类型
     * @param pareVaules 需要传入的参数值
     * @return 返回的结果，可能为空
     */
    public static Object invokeStaticMethod(String class_name, String method_name, Class[] pareTyple, Object[] pareVaules){
        Object result = null;
        try {
            Class<?> obj_class = Class.forName(class_name);
            Method method = obj_class.getMethod(method_name, pareTyple);
            // With a null target the method must be static. An instance method fails here, and the
            // failure is only logged.
            result = method.invoke(null, pareVaules);
        } catch (Exception e) {
            Logger.errorThrowable(e);
        }
        return result;
    }

    /**
     * 需要对应的Class对象和方法对象
     * @param classname  Class类的路径
     * @param filedName 设置的属性的名字
     * @param obj 需要调用的对象
     * @param filedVaule 需要传入的变量
     */
    public static void setFieldValue(String classname, String filedName,Object obj, Object filedVaule) {
        try {
            Class<?> obj_class = Class.forName(classname);
            Field localField = obj_class.getDeclaredField(filedName);
            localField.setAccessible(true);
            localField.set(obj, filedVaule);
        } catch (Exception e) {
            Logger.errorThrowable(e);
        }
    }




    /**
     * 需要对应的Class对象和方法对象
     * @param class_name  Class类的路径
     * @param filedName 设置的属性的名字
     * @param filedVaule 需要传入的变量
     */
    public static void setStaticFieldValue(String class_name, String filedName,Object filedVaule) {
        try {
            Class<?> obj_class = Class.forName(class_name);
            Field localField = obj_class.getDeclaredField(filedName);
            localField.setAccessible(true);
            // Failures, including a value of the wrong type, are logged and otherwise ignored.
            localField.set(null, filedVaule);
        } catch (Exception e) {
            Logger.errorThrowable(e);
        }


    }
}
