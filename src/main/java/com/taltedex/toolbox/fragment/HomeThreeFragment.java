/*
 * Shows a paged list of tools fetched from a server, filtered by one of six category tabs or by a
 * search keyword, and opens the tapped tool according to its "types" field once the membership
 * check passes. Tab taps set toolsType and start the pull-to-refresh, whose listener calls
 * BlackFunction; the search dialog calls BlackFunction directly with the keyword. BlackFunction
 * records the query in function_type and function_content, resets page to 0, highlights the tab
 * and loads the first page into listmap. Load-more reuses those stored values with an incremented
 * page and appends to the same listmap. No request is sent while AppUtils.isVpnConnected() returns
 * true.
 */
package com.taltedex.toolbox.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.SOgJCd.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltedex.toolbox.activity.BrowserJsActivity;
import com.taltedex.toolbox.activity.WallpapreTwoActivity;
import com.taltedex.toolbox.adapter.BlackFunctionAdapter;
import com.taltedex.toolbox.base.BaseFragment;
import com.taltedex.toolbox.databinding.FragmentHomeThreeBinding;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.google.gson.reflect.TypeToken;

import app.core.AppUtils;
import app.core.HttpRequester;
import app.core.MembershipGate;
import app.core.ToolDispatcher;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import com.zhy.http.okhttp.callback.StringCallback;

import toast.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeThreeFragment extends BaseFragment<FragmentHomeThreeBinding> {

    /**
     * Static, so every instance of this fragment shares it; it is assigned in onInitView and holds
     * the base URL and app edition that both request paths read.
     */
    public static SharedPreferences sp;
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The list the adapter is bound to: BlackFunction replaces it with the first page, and
     * load-more appends later pages to it, so positions passed to openItem index into it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recent load-more page, so its size gives the count of rows just
     * appended.
     */
    private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Page number of the last page loaded; BlackFunction resets it to 0, so the first load-more
     * asks for page 1.
     */
    private int page;
    private String toolsType;//分类
    /**
     * Together with function_content, this freezes the query that produced page 0, so load-more
     * pages match it even if toolsType changes in the meantime.
     */
    private String function_type;//存储分类
    private String function_content;//存储搜索关键字
    /**
     * Consulted before any item is opened; a tap does nothing when checkMembership returns false.
     */
    private MembershipGate checker;

    @Override
    public void onInitView(Bundle bundle, FragmentHomeThreeBinding binding, FragmentActivity activity) {
        // The checker and sp must be set here, before the closing autoRefresh, because the refresh
        // and item handlers read both.
        checker = new MembershipGate(context);
        sp = binding.getRoot().getContext().getSharedPreferences("sp", Context.MODE_PRIVATE);
        //默认初始值
        toolsType = "1";

        // Keeps up to 20 off-screen item views ready so scrolling back does not rebind them.
        binding.rv.setItemViewCacheSize(20);

        //点击事件
        binding.tabs1.setOnClickListener(view -> {
            // Only the category changes here; the refresh it starts goes through
            // BlackFunction(null), which clears any earlier search keyword.
            toolsType = "1";
            binding.srl.autoRefresh();
        });
        binding.tabs2.setOnClickListener(view -> {
            toolsType = "2";
            binding.srl.autoRefresh();
        });
        binding.tabs3.setOnClickListener(view -> {
            toolsType = "3";
            binding.srl.autoRefresh();
        });
        binding.tabs4.setOnClickListener(view -> {
            toolsType = "4";
            binding.srl.autoRefresh();
        });
        binding.tabs5.setOnClickListener(view -> {
            toolsType = "5";
            binding.srl.autoRefresh();
        });
        binding.tabs6.setOnClickListener(view -> {
            toolsType = "6";
            binding.srl.autoRefresh();
        });
        binding.tabsSearch.setOnClickListener(v -> {
            // The positive button gets a null listener here and a real one in the show listener,
            // so an empty input can show an error without the dialog closing.
            AlertDialog mDialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton("开始搜索", null)//设置确定按钮，此处参数可以是String，也可以是资源id，并且可以添加一个点击事件监听，参数为null代表不设置点击事件
                    .setNegativeButton("取消", null)
                    .create();
            mDialog.setTitle("功能搜索");
            mDialog.setMessage("输入关键字搜索，你要的功能都有。");
            @SuppressLint("InflateParams") View contentView = View.inflate(context, R.layout.dialog_edit, null);
            mDialog.setView(contentView);
            TextInputLayout textInputLayout = contentView.findViewById(R.id.textInputLayout);
            TextInputEditText textInputEditText = contentView.findViewById(R.id.textInputEditText);
            textInputLayout.setHint("请输入功能名称");
            textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Any edit hides the "please enter" error raised by an empty submit.
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // The buttons exist only once the dialog is shown, which is why their listeners are
            // attached in the show listener.
            mDialog.setOnShowListener(dialog -> {//调用此方法可以在setPositiveButton的方法中获取到Button对象
                Button positiveButton = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negativeButton = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                positiveButton.setOnClickListener(view -> {
                    if (TextUtils.isEmpty(textInputEditText.getText())) {
                        textInputLayout.setError("请输入");
                        textInputLayout.setErrorEnabled(true);
                    } else {
                        mDialog.dismiss();
                        // A search keeps the current toolsType as its category, so the keyword is
                        // matched within the selected tab.
                        BlackFunction(textInputEditText.getText().toString());
                    }
                });
                negativeButton.setOnClickListener(view -> mDialog.dismiss());
            });
            mDialog.show();
            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
            // Integer division comes first, so on a 1085-pixel-wide screen the width is 108 × 9 =
            // 972 pixels, about nine tenths of the screen.
            layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
            mDialog.getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
            mDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
        });

        //下拉刷新和加载更多事件
        //刷新
        binding.srl.setOnRefreshListener(refreshLayout -> {
            // requireContext throws if the fragment is no longer attached, which stops the handler
            // before it touches the view.
            requireContext();
            // With a VPN connected, nothing is fetched and the refresh is finished as failed.
            if (!AppUtils.isVpnConnected()){
                BlackFunction(null);
            } else {
                binding.srl.finishRefresh(false);
            }
        });
        //加载
        binding.srl.setOnLoadMoreListener(refreshLayout -> {
            requireContext();
            if (!AppUtils.isVpnConnected()){
                // The page is advanced before the request and rolled back on failure, so after a
                // refresh the first load-more asks for page 1 and a failed attempt leaves page at
                // 0.
                page++;
                GetBuilder builder = OkHttpUtils.get();
                // Uses the stored function_type and function_content rather than toolsType, so the
                // request continues the query that filled page 0.
                builder.url(sp.getString("JxUrlLockUtils_url", "http://api.example")+"/ajax.php?act=edat_tool_list&type="+function_type+"&content="+Uri.encode(function_content)+"&page="+page+"&appbb="+sp.getString("app_edition","0"));
                builder.build().execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Undoes the increment so the next load-more asks for the same page again.
                        page--;
                        binding.srl.finishLoadMore(false);
                    }

                    public void handleResponse(String response) {
                        try {
                            map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            // Building a JSONObject makes malformed JSON throw JSONException,
                            // which the catch below turns into a failed load-more.
                            JSONObject object = new JSONObject(response);
                            Log.e("L", response);
                            listmapa = new Gson().fromJson(new Gson().toJson(map.get("data")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            // An empty data array means no further pages; the list stays as it is
                            // and the load-more still finishes as successful.
                            if (listmapa.size() == 0) {
                                ToastUtils.create(context, "已经是最后一页", 0, true).show();
                            } else {
                                //切换显示图标文字的item
                                BlackFunctionAdapter wallpaperOneAdapter = new BlackFunctionAdapter(context, listmap);
                                //添加点击事件
                                wallpaperOneAdapter.setmOnItemClickListener((view, i) -> {
                                    openItem(i);
                                });
                                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                listmap.addAll(listmapa);
                                //局部刷新
                                if (binding.rv.getAdapter() == null) {
                                    binding.rv.setAdapter(wallpaperOneAdapter);
                                } else {
                                    // With 20 rows shown and 10 received, listmap grows to 30 and
                                    // rows 30 − 10 = 20 onward, 10 in all, are announced as
                                    // inserted.
                                    binding.rv.getAdapter().notifyItemRangeInserted(listmap.size() - listmapa.size(), listmapa.size());
                                }
                            }
                            binding.srl.finishLoadMore(true);
                        } catch (JsonSyntaxException | JSONException e) {
                            e.printStackTrace();
                            // A parse failure also rolls the page back and reports the load-more
                            // as failed.
                            page--;
                            binding.srl.finishLoadMore(false);
                        }
                    }

                    // Each row needs a string "types" field; "data" opens a built-in tool by
                    // title, "url" and "urlx" open BrowserJsActivity, "urls" goes to an external
                    // viewer, "qUrl" goes through the mqqapi scheme, and anything else opens the
                    // wallpaper list.
                    private void openItem(int i) {
                        if (checker.checkMembership(context)) {
                            String types = (String) listmap.get(i).get("types");
                            if (types.equals("data")) {
                                // 信息数据，应用内打开
                                ToolDispatcher.openTool(context, Objects.requireNonNull((String) listmap.get(i).get("title")));
                            } else if (types.equals("url")) {
                                // 网址数据，应用内打开
                                Intent intent = new Intent();
                                intent.setClass(context, BrowserJsActivity.class);
                                intent.putExtra("网址", (String) listmap.get(i).get("contents"));
                                startActivity(intent);
                            } else if (types.equals("urlx")) {
                                // 网址数据，应用内打开
                                Intent intent = new Intent();
                                intent.setClass(context, BrowserJsActivity.class);
                                intent.putExtra("网址", (String) listmap.get(i).get("contents"));
                                startActivity(intent);
                            } else if (types.equals("urls")) {
                                // 网址数据，外部浏览器打开
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse((String) listmap.get(i).get("contents"));
                                intent.setData(content_url);
                                startActivity(intent);
                            } else if (types.equals("qUrl")) {
                                // qq网址
                                try {
                                    // The contents are Base64-encoded and appended to the mqqapi
                                    // forward URL; with no app to handle that scheme, the
                                    // ActivityNotFoundException is swallowed and the tap does
                                    // nothing.
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://forward/url?url_prefix=" + base64Encode((String) listmap.get(i).get("contents"), "UTF-8"))));
                                } catch (ActivityNotFoundException e) {
                                }
                            } else {
                                // 都不是情况下，为壁纸，打开壁纸列表
                                Intent intent = new Intent();
                                // Rows of any other type pass their name and id to
                                // WallpapreTwoActivity under the extras "bt" and "id".
                                intent.setClass(context, WallpapreTwoActivity.class);
                                intent.putExtra("bt", (String) listmap.get(i).get("name"));
                                intent.putExtra("id", (String) listmap.get(i).get("id"));
                                startActivity(intent);
                            }
                        }
                    }
                });
            } else {
                binding.srl.finishLoadMore(false);
            }
        });
        // Triggers the refresh listener once at start-up, so the first page of tab "1" loads as
        // soon as the view is set up.
        binding.srl.autoRefresh();
    }

    @Override
    public void lazyLoad() {
        // Reloads the current tab with no keyword, dropping any earlier search.
        BlackFunction(null);
    }

    /**
     * 切换TAB
     *
     * @param MC 当前分类
     */
    private void SetTabs(String MC) {
        //先赋值背景和颜色
        SetTabsDefault(MC);
        // SetTabsDefault has already repainted every other tab, so only the selected one is
        // painted here; a value outside "1" to "6" matches no case and leaves all six tabs in the
        // idle style.
        switch (MC) {
            case "1":
                binding.tabs1.setCardBackgroundColor(getResources().getColor(R.color.black));
                binding.tabsTv1.setTextColor(getResources().getColor(R.color.white));
                break;
            case "2":
                binding.tabs2.setCardBackgroundColor(getResources().getColor(R.color.black));
                binding.tabsTv2.setTextColor(getResources().getColor(R.color.white));
                break;
            case "3":
                binding.tabs3.setCardBackgroundColor(getResources().getColor(R.color.black));
                binding.tabsTv3.setTextColor(getResources().getColor(R.color.white));
                break;
            case "4":
                binding.tabs4.setCardBackgroundColor(getResources().getColor(R.color.black));
                binding.tabsTv4.setTextColor(getResources().getColor(R.color.white));
                break;
            case "5":
                binding.tabs5.setCardBackgroundColor(getResources().getColor(R.color.black));
                binding.tabsTv5.setTextColor(getResources().getColor(R.color.white));
                break;
            case "6":
                binding.tabs6.setCardBackgroundColor(getResources().getColor(R.color.black));
                binding.tabsTv6.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * tab默认样式
     *
     * @param MC 当前分类
     */
    private void SetTabsDefault(String MC) {
        //先赋值背景和颜色
        if (!MC.equals("1")) {
            // Each block gives one tab the idle background and black text unless it is the
            // selected tab, so the selected tab is not painted twice.
            binding.tabs1.setCardBackgroundColor(getResources().getColor(R.color.itemBackColor));
            binding.tabsTv1.setTextColor(getResources().getColor(R.color.black));
        }
        if (!MC.equals("2")) {
            binding.tabs2.setCardBackgroundColor(getResources().getColor(R.color.itemBackColor));
            binding.tabsTv2.setTextColor(getResources().getColor(R.color.black));
        }
        if (!MC.equals("3")) {
            binding.tabs3.setCardBackgroundColor(getResources().getColor(R.color.itemBackColor));
            binding.tabsTv3.setTextColor(getResources().getColor(R.color.black));
        }
        if (!MC.equals("4")) {
            binding.tabs4.setCardBackgroundColor(getResources().getColor(R.color.itemBackColor));
            binding.tabsTv4.setTextColor(getResources().getColor(R.color.black));
        }
        if (!MC.equals("5")) {
            binding.tabs5.setCardBackgroundColor(getResources().getColor(R.color.itemBackColor));
            binding.tabsTv5.setTextColor(getResources().getColor(R.color.black));
        }
        if (!MC.equals("6")) {
            binding.tabs6.setCardBackgroundColor(getResources().getColor(R.color.itemBackColor));
            binding.tabsTv6.setTextColor(getResources().getColor(R.color.black));
        }
    }

    //功能实现
    private void BlackFunction(String content) {
        // Detaching the adapter first empties the list while the new query loads, and it also
        // makes load-more install a fresh adapter if this load fails.
        binding.rv.setAdapter(null);
        function_type = toolsType;
        function_content = content;
        // Resets paging so load-more continues from page 1 of this query.
        page = 0;
        //选择功能tab
        SetTabs(toolsType);
        if (!AppUtils.isVpnConnected()){
            binding.rvMax.setVisibility(View.GONE);
            // The first page is requested without a page parameter; later pages add one through
            // load-more.
            new HttpRequester(requireActivity()).request("GET", sp.getString("JxUrlLockUtils_url", "http://api.example")+"/ajax.php?act=edat_tool_list&type="+toolsType+"&content="+Uri.encode(content)+"&appbb="+sp.getString("app_edition","0"), "", new HttpRequester.RequestListener() {
                @Override
                public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
                    // The refresh is marked successful as soon as any response arrives, before the
                    // body has been parsed.
                    binding.srl.finishRefresh(true);
                    try {
                        map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        JSONObject object = new JSONObject(response);
                        // The "data" value is written back to JSON and parsed again so it becomes
                        // a list of string-keyed maps that the adapter and openItem can read.
                        listmap = new Gson().fromJson(new Gson().toJson(map.get("data")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        if (listmap.size() == 0) {
                            binding.rvMax.setVisibility(View.GONE);
                            AlertDialog mDialog = new MaterialAlertDialogBuilder(context)
                                    .setPositiveButton("朕知道了", null)//设置确定按钮，此处参数可以是String，也可以是资源id，并且可以添加一个点击事件监听，参数为null代表不设置点击事件
                                    .create();
                            mDialog.setTitle("温馨提示");
                            mDialog.setMessage("没有类似的功能，换个关键字试试");
                            mDialog.show();
                            // Returning here skips the line that shows rvMax, so the list area
                            // stays hidden after an empty result.
                            return;
                        } else {
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            //切换显示图标文字的item
                            BlackFunctionAdapter wallpaperOneAdapter = new BlackFunctionAdapter(context, listmap);
                            // The adapter is bound to the new listmap, which later load-more pages
                            // extend in place.
                            binding.rv.setAdapter(wallpaperOneAdapter);
                            //添加点击事件
                            wallpaperOneAdapter.setmOnItemClickListener((view, i) -> {
                                openItem(i);
                            });
                        }
                    } catch (JsonSyntaxException | JSONException e) {
                        e.printStackTrace();
                        ToastUtils.error(context, "加载失败", 0, true).show();
                    }
                    // Shown after a filled list and also after a parse failure, in which case the
                    // cleared list stays empty.
                    binding.rvMax.setVisibility(View.VISIBLE);
                }

                // Same routing as the load-more handler's openItem, reading from listmap, so
                // positions stay valid after pages are appended.
                private void openItem(int i) {
                    if (checker.checkMembership(context)) {
                        String types = (String) listmap.get(i).get("types");
                        if (types.equals("data")) {
                            // 信息数据，应用内打开
                            ToolDispatcher.openTool(context, Objects.requireNonNull((String) listmap.get(i).get("title")));
                        } else if (types.equals("url")) {
                            // 网址数据，应用内打开
                            Intent intent = new Intent();
                            intent.setClass(context, BrowserJsActivity.class);
                            intent.putExtra("网址", (String) listmap.get(i).get("contents"));
                            startActivity(intent);
                        } else if (types.equals("urlx")) {
                            // 网址数据，应用内打开
                            Intent intent = new Intent();
                            intent.setClass(context, BrowserJsActivity.class);
                            intent.putExtra("网址", (String) listmap.get(i).get("contents"));
                            startActivity(intent);
                        } else if (types.equals("urls")) {
                            // 网址数据，外部浏览器打开
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse((String) listmap.get(i).get("contents"));
                            intent.setData(content_url);
                            startActivity(intent);
                        } else if (types.equals("qUrl")) {
                            // qq网址
                            try {
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://forward/url?url_prefix=" + base64Encode((String) listmap.get(i).get("contents"), "UTF-8"))));
                            } catch (ActivityNotFoundException e) {
                            }
                        } else {
                            // 都不是情况下，为壁纸，打开壁纸列表
                            Intent intent = new Intent();
                            intent.setClass(context, WallpapreTwoActivity.class);
                            intent.putExtra("bt", (String) listmap.get(i).get("name"));
                            intent.putExtra("id", (String) listmap.get(i).get("id"));
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onFailure(String tag, String ex) {
                    // A network failure only ends the refresh as failed; rvMax stays hidden and
                    // the adapter stays cleared.
                    binding.srl.finishRefresh(false);
                }
            });
        }
    }

    /**
     * Falls back to UTF-8 when charset is null or empty; a null str throws NullPointerException at
     * getBytes.
     */
    private String base64Encode(String str, String charset) {
        // 如果 charset 为 null 或空字符串，则默认使用 utf-8
        if (TextUtils.isEmpty(charset)) {
            charset = "UTF-8";
        }

        try {
            // Base64.DEFAULT gives padded standard Base64 that includes line breaks.
            return Base64.encodeToString(str.getBytes(charset), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the charset is unsupported, so the caller gets an empty string.
        return "";
    }
}
