/*
 * Maps one URL string to another. VideoParseHelper applies it to a video src before redirect
 * resolution.
 */
package convert;

public interface UrlConverter {

    String convert(String url);
}
