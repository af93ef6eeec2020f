/*
 * Holds attribution details for an install or launch, such as UTM values, tracking parameters,
 * campaign, ad and creative identifiers, and touch and activation data, and converts them to and
 * from a flat JSONObject. toJson and fromJson use the same key set, so an object written by one is
 * read back by the other. Null strings are left out on write and come back as null on read. The
 * activation type travels as its lowercased enum name.
 */
package analytics.core

import org.json.JSONObject
import java.util.Locale

class AttributionParams : BaseDeviceInfo() {

    var name: String? = null
    // utm
    var utmCampaign: String? = null
    var utmSource: String? = null
    var utmMedium: String? = null
    var utmContent: String? = null
    var utmTerm: String? = null

    var shareUser: String? = null
    var adMaster: String? = null
    var param1: String? = null
    var param2: String? = null
    var param3: String? = null
    var param4: String? = null
    var retargeting = false
    var reengagementWindow = 0
    var deepLink: String? = null
    var siteId: String? = null
    var deepLinkValue: String? = null
    var siteName: String? = null
    var adId: String? = null
    var accountName: String? = null
    var accountId: String? = null
    var campaignId: String? = null
    var campaignName: String? = null
    var creativeId: String? = null
    var adName: String? = null
    var creativeName: String? = null
    var touchType: String? = null
    var installType: String? = null
    var touchTimestamp: String? = null
    /**
     * Defaults to PROMOTION for a fresh object, but fromJson sets ORGANIC whenever the key is
     * missing, so a parsed object keeps PROMOTION only when the JSON says "promotion".
     */
    var activationType: ActivationType = ActivationType.PROMOTION
    var activationTimestamp: String? = null

    var firstLaunch = false

    override fun toJson(): JSONObject {
        val result = JSONObject()
        // JSONObject.put with a null value removes the key, so unset string fields produce no
        // entry rather than a JSON null.
        result.put("name", name)
        result.put("utm_campaign", utmCampaign)
        result.put("utm_source", utmSource)
        result.put("utm_medium", utmMedium)
        result.put("utm_content", utmContent)
        result.put("utm_term", utmTerm)
        result.put("tr_shareuser", shareUser)
        result.put("tr_admaster", adMaster)
        result.put("tr_param1", param1)
        result.put("tr_param2", param2)
        result.put("tr_param3", param3)
        result.put("tr_param4", param4)
        result.put("is_retargeting", retargeting)
        result.put("reengagement_window", reengagementWindow)
        result.put("tr_dp", deepLink)
        result.put("deeplink_value", deepLinkValue)
        result.put("tr_site_id", siteId)
        result.put("tr_site_name", siteName)
        result.put("account_id", accountId)
        result.put("account_name", accountName)
        result.put("campaign_id", campaignId)
        result.put("campaign_name", campaignName)
        result.put("ad_id", adId)
        result.put("ad_name", adName)
        result.put("creative_id", creativeId)
        result.put("creative_name", creativeName)
        result.put("tr_install_type", installType)
        result.put("touch_type", touchType)
        result.put("touch_timestamp", touchTimestamp)
        // Locale.ROOT keeps the lowercasing independent of the device language; PROMOTION becomes
        // "promotion", which is the exact string fromJson tests for.
        result.put("activation_type", activationType.name.lowercase(Locale.ROOT))
        result.put("activation_timestamp", activationTimestamp)
        result.put("is_first_launch", firstLaunch)
        return result
    }

    /**
     * A null argument leaves every field as it was; otherwise each field is overwritten, so values
     * from an earlier load do not survive a missing key.
     */
    public override fun fromJson(data: JSONObject?) {
        if (data != null) {
            // The null fallback makes an absent key read back as null rather than an empty string,
            // matching what toJson left out.
            name = data.optString("name", null)
            // utm
            utmCampaign = data.optString("utm_campaign", null)
            utmSource = data.optString("utm_source", null)
            utmMedium = data.optString("utm_medium", null)
            utmContent = data.optString("utm_content", null)
            utmTerm = data.optString("utm_term", null)

            shareUser = data.optString("tr_shareuser", null)

            adMaster = data.optString("tr_admaster", null)

            param1 = data.optString("tr_param1", null)

            param2 = data.optString("tr_param2", null)

            param3 = data.optString("tr_param3", null)

            param4 = data.optString("tr_param4", null)

            // Missing keys give false here and 0 for the window below, the same as the field
            // defaults.
            retargeting = data.optBoolean("is_retargeting")

            reengagementWindow = data.optInt("reengagement_window")

            deepLink = data.optString("tr_dp", null)

            deepLinkValue = data.optString("deeplink_value", null)

            siteId = data.optString("tr_site_id", null)

            siteName = data.optString("tr_site_name", null)

            accountId = data.optString("account_id", null)

            accountName = data.optString("account_name", null)

            campaignId = data.optString("campaign_id", null)

            campaignName = data.optString("campaign_name", null)

            adId = data.optString("ad_id", null)

            adName = data.optString("ad_name", null)

            creativeId = data.optString("creative_id", null)

            creativeName = data.optString("creative_name", null)

            installType = data.optString("tr_install_type", null)

            touchType = data.optString("touch_type", null)

            touchTimestamp = data.optString("touch_timestamp", null)

            // The match is exact and case-sensitive: "promotion" gives PROMOTION, while
            // "Promotion", "organic", any other text or no key at all gives ORGANIC.
            activationType =
                if (data.optString("activation_type") == "promotion") ActivationType.PROMOTION
                else ActivationType.ORGANIC
                
            activationTimestamp = data.optString("activation_timestamp", null)

            firstLaunch = data.optBoolean("is_first_launch")
        }
    }

    /**
     * The enum names, lowercased, are the values written to JSON, so renaming a constant changes
     * the output.
     */
    enum class ActivationType {
        PROMOTION, ORGANIC
    }
}
