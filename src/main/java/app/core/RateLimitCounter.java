/*
 * Counts calls to increment and fires onCountReached once maxCount calls arrive with no gap longer
 * than windowMillis; the defaults are 2 calls and 260 ms.
 */
package app.core;

public abstract class RateLimitCounter {
	public int currentCount;

	// 允许的最大计数
	public int maxCount;

	// 时间窗口（毫秒）
	public int windowMillis;

	public long lastTime;

	public RateLimitCounter() {
		configure(2, 260);
	}

	public abstract void onCountReached();

	public final void reset() {
		this.currentCount = 0;
		this.lastTime = 0; // 重置为0，表示从未使用
	}

	public final void configure(int maxCount, int windowMillis) {
		this.maxCount = maxCount;
		this.windowMillis = windowMillis;
		reset(); // 配置新参数时重置计数器
	}

	public boolean increment() {
		// 检查是否已经超过时间窗口
		if (lastTime != 0 && (System.currentTimeMillis() - lastTime) > windowMillis) {
			reset();
		}
		lastTime = System.currentTimeMillis();
		currentCount++;
		// With the defaults, calls 200 ms apart reach 2 and fire, while calls 300 ms apart restart
		// the count at the second call.
		if (currentCount == maxCount) {
			onCountReached();
			reset();
			return true;
		}
		return false;
	}
}
