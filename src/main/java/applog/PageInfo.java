package applog;

import org.json.JSONObject;

/**
 * 页面路由信息.
 */
public interface PageInfo {

    /**
     * 路由地址.
     *
     * @return 路由地址
     */
    String path();

    /**
     * 页面标题.
     *
     * @return 标题
     */
    String title();

    /**
     * 额外的数据属性.
     *
     * @return JSON对象
     */
    JSONObject toJson();
}
