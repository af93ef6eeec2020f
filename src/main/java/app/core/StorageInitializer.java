/*
 * Creates a DocumentFileHelper with code 11 and a RequestCodeHolder with code 33 from one
 * activity. Both objects are local to the constructor, and no reference to either is kept.
 */
package app.core;

import android.app.Activity;

/**
 * 用传入的Activity创建DocumentFileHelper和RequestCodeHolder实例。
 */
public class StorageInitializer {

    /**
     * 构造函数
     *
     * @param activity 传入的Activity对象
     */
    public StorageInitializer(Activity activity) {
        DocumentFileHelper documentFileHelper = new DocumentFileHelper(activity, 11);
        RequestCodeHolder requestCodeHolder = new RequestCodeHolder(activity, 33);
    }
}
