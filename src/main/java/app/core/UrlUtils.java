/*
 * Chooses a backend base URL. start3 probes each candidate on its own thread, and a candidate that
 * answers within 2000 ms is added to servers. pickRandomServer later stores one of them in
 * SharedPreferences. getUrl, getAppKey and getEdition read the static prefs, so a UrlUtils must be
 * constructed first. Probes are asynchronous, so pickRandomServer only sees responses that have
 * already arrived.
 */
package app.core;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import logging.LogUtil;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

public class UrlUtils {

    /**
     * Static so the static getters can use it; it stays null until an instance is constructed.
     */
    public static SharedPreferences prefs;
	//--存放服务器
    public ArrayList<String> servers = new ArrayList<>();
	public static ArrayList getServers(UrlUtils url){
		return url.servers;
	}

    public UrlUtils(@NonNull Activity act) {
        prefs = act.getSharedPreferences("sp", Activity.MODE_PRIVATE);
    }
	
	
	public void start3() {
		//放入可用服务器
		String[] urls = {"http://probe.example"};
		//---开始探测
        System.out.println("开始执行算法 ");
        //多线程异步探测服务器
        for (String url : urls) {
            probe(url);
        }
    }
    //探测单个服务器是否返回有效消息
    public void probe(@NonNull String url) {
        // The start time is taken before the thread starts, so the measured time covers both
        // thread start-up and the request.
        Long startTime = System.currentTimeMillis();
        //json服务器地址
        final String finalUrl = url.equals("https://api.gitee.com/example/tools/raw/a/a") ? url : url + "/other/AUrl.php"; // 添加统一后缀
		LogUtil.log("url", finalUrl);
        new Thread(() -> requestUrl(finalUrl, url, startTime)).start();
    }
    
    //执行探测网络
    private void requestUrl(String finalUrl, String url, Long startTime) {
        GetBuilder build = OkHttpUtils.get();
		//伪装浏览器
		build.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.107 Safari/537.36");
		build.url(finalUrl);
		build.build().execute(new StringCallback() {
			//成功的回调
			@Override
			public void onResponse(String value, int id) {
				
				handleResponse((String) value); // 处理返回内容
			}

			public void handleResponse(String response) {
				System.out.println("锁定状态" + 0);
				System.out.println("成功线路" + url);
				Long endTime = System.currentTimeMillis();
				final long tempTime = endTime - startTime;
				// A response 1500 ms after the start adds the server, while one at 2500 ms is
				// dropped. Only the base url is stored, not finalUrl with its suffix.
				if (tempTime <= 2000) {
					getServers(UrlUtils.this).add(url);
				}
				System.out.println("成功url" + finalUrl + "response花费时间：" + tempTime);
				System.out.println("成功url返回内容" + response);
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				
			} 
		});
    }
	
	
	// 随机选一个服务器并保存
    public void pickRandomServer() {
		String randomServer = pickRandom(servers);
        
        System.out.println("服务器集群：" + servers);
        System.out.println("随机服务器：" + randomServer);
        // If no server has been collected yet, this stores the default address.
        prefs.edit().putString("JxUrlLockUtils_url",randomServer).apply();
        	
    }
	//取表中的url
    public static String getUrl(String url) {
        String string = prefs.getString("JxUrlLockUtils_url","http://default.example") + url;
		LogUtil.log("getUrl", string);
		return string;
        
    }
    /*--返回appKey 的方法*/
	public static String getAppKey(){
		return prefs.getString("app_appkey", "YOUR_APP_KEY");
	}
	/*--返回版本id*/
	public static String getEdition(){
		return prefs.getString("app_edition", "0");
	}
	
	
	/*  从给定的ArrayList中随机选择一个服务器
    如果数组为空，则返回默认服务器 */
    public static String pickRandom(ArrayList<String> servers) {
			if (servers.size() == 0) {
			return "http://default.example"; // 如果数组为空，返回默认服务器
		}
		Random random = new Random();
		int randomIndex = random.nextInt(servers.size());
		return servers.get(randomIndex);
    }

	
	/** The first http(s) address in a shared text, or the trimmed text when it holds none. */
	public static String extractUrl(String text) {
		// The character class stops at whitespace, double quotes and angle brackets, so a link
		// inside a sentence ends at the next space.
		Matcher m = Pattern.compile("https?://[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+").matcher(text);
		return m.find() ? m.group() : text.trim();
	}
}
