/*
 * Plain event record with public fields, normally made through the nested builder. The constructor
 * or create fixes the context, and the chained setters fill category, label and enabled. Each
 * build call copies these into a new EventData, so later changes to the builder do not touch
 * records already built.
 */
package app.analytics;

import android.content.Context;

/**
 * 事件数据
 */
public class EventData {

    /**
     * 应用上下文
     */
    public Context context;
    /**
     * 事件所属
     */
    public String category;
    /**
     * 标签代号
     */
    public String label;
    /**
     * 预留字段，构建时为空
     */
    public String extra;
    /**
     * 开关
     */
    public boolean enabled;

    /**
     * 事件数据构建类
     */
    public static class EventDataBuilder {

        /**
         * 事件所属
         */
        public String category;
        /**
         * 标签代号
         */
        public String label;
        /**
         * 开关
         */
        public boolean enabled = false;
        /**
         * 应用上下文
         */
        public final Context context;

        public EventDataBuilder(Context context) {
            this.context = context;
        }

        public static EventDataBuilder create(Context context) {
            return new EventDataBuilder(context);
        }

        /**
         * extra is always null, and enabled stays false unless setEnabled was called.
         */
        public EventData build() {
            EventData arsenalWork = new EventData();
            arsenalWork.context = this.context;
            arsenalWork.category = this.category;
            arsenalWork.label = this.label;
            arsenalWork.extra = null;
            arsenalWork.enabled = this.enabled;
            return arsenalWork;
        }

        /**
         * Each setter returns the same builder, so calls can be chained before build.
         */
        public EventDataBuilder setCategory(String category) {
            this.category = category;
            return this;
        }

        public EventDataBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public EventDataBuilder setEnabled(boolean enable) {
            this.enabled = enable;
            return this;
        }
    }
}
