/*
 * Runtime-retained annotation for types that supplies a route path and a page title, each
 * defaulting to an empty string.
 */
package app.route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PageRoute {
	// 路由地址
	String path() default "";

	// 页面标题
	String title() default "";
}
