/*
 * Hands out one shared instance, created on the first getInstance call and returned on every later
 * call.
 */
package app.core;

public final class Singleton {
    public static Singleton instance;

    // 懒加载获取实例
    public static Singleton getInstance() {
        if (instance == null) {
            instance = new Singleton();
        }
        return instance;
    }
}
