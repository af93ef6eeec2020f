// Stand-in for XPopup's XPopup class and its Builder (com.lxj:xpopup, not served by any registry): the list popup is
// a title and a ListView in a com.lxj.xpopup.core.BasePopupView, hosted by the tree's app.popup.PopupDialog.
package popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

import animation.PopupLayout;

import app.popup.PopupInfo;

public class StatusBarHelper {
    /** Light status/navigation bar mode of popups: 0 leaves the bars as they are. */
    public static int lightMode;
    /**
     * Nothing here sets this colour, so getNavigationBarColor always gives 0, unlike XPopup, whose
     * setNavigationBarColor changes it.
     */
    private static int navigationBarColor;

    public static int getNavigationBarColor() {
        return navigationBarColor;
    }

    public interface OnSelectListener {
        void onSelect(int position, String text);
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDestroyOnDismiss(boolean destroy) {
            popupInfo.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder setPopupAnimation(PopupLayout animation) {
            popupInfo.popupLayout = animation;
            return this;
        }

        /** A centred list; a checkedPosition inside the list is shown checked, iconIds (may be null) go left of the texts. */
        public BasePopupView asList(String title, String[] data, int[] iconIds, int checkedPosition, OnSelectListener listener) {
            LinearLayout card = new LinearLayout(context);
            card.setOrientation(LinearLayout.VERTICAL);
            card.setBackgroundColor(0xffffffff);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            card.setPadding(pad, pad, pad, pad);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            card.addView(titleView);
            boolean checked = checkedPosition >= 0 && checkedPosition < data.length;
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<String>(context, checked ? android.R.layout.simple_list_item_single_choice
                    : android.R.layout.simple_list_item_1, data) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    if (iconIds != null && position < iconIds.length) {
                        view.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[position], 0, 0, 0);
                    }
                    return view;
                }
            });
            if (checked) {
                list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                list.setItemChecked(checkedPosition, true);
            }
            card.addView(list);
            BasePopupView popup = new BasePopupView(context, popupInfo, card);
            list.setOnItemClickListener((parent, view, position, id) -> {
                popup.dismiss();
                if (listener != null) listener.onSelect(position, data[position]);
            });
            return popup;
        }
    }
}
