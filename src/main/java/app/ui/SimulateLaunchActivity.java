/*
 * Activity registered under a PageRoute path that implements PageInfo. Its page id repeats the
 * route path, while the description, session id and refer properties are null, and toJson returns
 * those null refer properties.
 */
package app.ui;

import applog.PageInfo;

import app.route.PageRoute;

import android.app.Activity;

import org.json.JSONObject;

@PageRoute(
    path = "/simulateLaunch",
    title = "\u5708\u9009/\u57CB\u70B9\u9A8C\u8BC1"
)
public class SimulateLaunchActivity extends Activity
    implements PageInfo
{

    public static final int defaultMode;

    public SimulateLaunchActivity()
    {
    }

    public String getPageDescription(boolean flag)
    {
        return null;
    }

    public String getPageId(boolean flag)
    {
        return "/simulateLaunch";
    }

    public JSONObject getReferPageProperties(boolean flag)
    {
        return null;
    }

    public String getSessionId(boolean flag)
    {
        return null;
    }

    @Override
    public String path()
    {
        // Read from this class's own PageRoute annotation at runtime, so editing the annotation
        // changes both path and title.
        return getClass().getAnnotation(PageRoute.class).path();
    }

    @Override
    public String title()
    {
        return getClass().getAnnotation(PageRoute.class).title();
    }

    @Override
    public JSONObject toJson()
    {
        return getReferPageProperties(false);
    }

    static 
    {
        defaultMode = 0;
    }
}
