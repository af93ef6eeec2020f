package app.analytics;

/**
 * OAID 监听器标记接口
 */
public interface OaidListener {
}
