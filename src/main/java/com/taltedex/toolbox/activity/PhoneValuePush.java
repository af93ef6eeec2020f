/*
 * Shows a ranked list of phone titles fetched over HTTP, with the item count and a time string
 * from the same response. onCreate sets up the layout, status bar and toolbar, shows a loading
 * dialog, then starts an asynchronous GET. The callback dismisses the dialog on both success and
 * error. On success it turns the JSON into list rows and binds them to the ListView. A help menu
 * item opens a fixed confirmation dialog.
 */
package com.taltedex.toolbox.activity;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityPhoneValuePushBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.core.AppUtils;





import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneValuePush extends AppCompatActivity {

    /**
     * View binding that holds the layout; assigned once in onCreate before any view is used.
     */
    private ActivityPhoneValuePushBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView, because its root view becomes the
        // content.
        binding = ActivityPhoneValuePushBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        // The settings above take effect only when init is called.
        immersionBar.init();

        binding.toolBar.setTitle("手机性价比排行");
        setSupportActionBar(binding.toolBar);
        // requireNonNull throws if the theme gives no action bar; the next line relies on it being
        // non-null.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());

        // The dialog opened here is closed through AppUtils.loadingDialog in both callback paths,
        // so neither path leaves it showing.
        AppUtils.showLoading(this);
        GetBuilder request = OkHttpUtils.get();
        request.url("https://api.example/api/ljfl/sjph.php");
        request.build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only the dialog is dismissed: no message is shown and the
                        // list stays empty.
                        AppUtils.loadingDialog.dismiss();
                    }

                    public void handleResponse(String response) {
                        // Dismissing before parsing means a JSON error still closes the dialog.
                        AppUtils.loadingDialog.dismiss();
                        List<Map<String, Object>> listitem = new ArrayList<Map<String, Object>>();
                        ArrayList<String> expense_category= new ArrayList<String>();
                        try {
                            // The response must be an object with a "time" string and a "data"
                            // array of objects, each with a "title"; a missing key throws
                            // JSONException, caught below.
                            JSONObject jsonObject1 = new JSONObject(response);
                            String time = jsonObject1.getString("time");
                            JSONArray jsonArray = jsonObject1.getJSONArray("data");

                            for (int i=0;i<jsonArray.length();i++){
                                JSONObject linshi = (JSONObject) jsonArray.get(i);
                                String title = linshi.getString("title");
                                expense_category.add(title);
                            }

                            // Ranks come from array order, not from any field: three titles get
                            // ranks 1, 2 and 3.
                            for (int i=0;i<expense_category.size();i++){
                                Map<String,Object> map = new HashMap<String, Object>();
                                map.put("expense_category",expense_category.get(i));
                                map.put("lv",(i + 1));
                                listitem.add(map);
                            }

                            // "expense_category" fills tv_expense_category and the integer rank
                            // fills tv_expense_money; SimpleAdapter writes the value's string form
                            // into each TextView.
                            SimpleAdapter S_adapter =new SimpleAdapter(getApplicationContext(),
                                    listitem,
                                    R.layout.item_phone_value_push,
                                    new String[]{"expense_category","lv"},
                                    new int[]{R.id.tv_expense_category,R.id.tv_expense_money});
                            ListView list_listView = findViewById(R.id.lv_expense);
                            list_listView.setAdapter(S_adapter);

                            list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view,
                                                        int position, long id) {
                                    // The item is the same map built above, so the
                                    // "expense_category" key is always present.
                                    @SuppressWarnings("unchecked")
                                    Map<String, Object> map = (Map<String, Object>) parent
                                            .getItemAtPosition(position);
                                    // A duration of 1 equals Toast.LENGTH_LONG.
                                    Toast.makeText(getApplicationContext(),
                                            map.get("expense_category").toString(), 1).show();
                                }
                            });

                            // The count shown is the number of parsed titles, which equals the
                            // number of rows.
                            String sum = String.valueOf(expense_category.size());
                            binding.testSum.setText(sum);
                            binding.textTime.setText(time);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // On a parse error no adapter is set, so the list and the count and
                            // time labels are left as they were.
                            Toast.makeText(getApplicationContext(), "数据解析失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is matched by its title text rather than its ID, so renaming the menu title
        // would stop the dialog from opening.
        if(((String) item.getTitle()).equals("帮助")){
            AppUtils.showConfirmDialog(this, "使用帮助", "会将最具有性价比的手机进行排行，小白绕坑必备");
        }
        // The event is passed to super even after the dialog is shown.
        return super.onOptionsItemSelected(item);
    }

}
