/*
 * Creates a ViewBinding for a class declared like Foo extends Base<FooBinding>. It reads the
 * binding type from the class's generic superclass, then invokes that binding's static
 * inflate(LayoutInflater, ViewGroup, boolean) by reflection. The overloads default root to null
 * and attach to false, and inflateBinding gets the type from findBindingClass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class ViewBindingInflater {

    public static <Binding extends ViewBinding> Binding inflate(Class<?> clazz, LayoutInflater inflater) {
        return inflate(clazz, inflater, null);
    }

    public static <Binding extends ViewBinding> Binding inflate(Class<?> clazz, LayoutInflater inflater, ViewGroup root) {
        return inflateBinding(clazz , inflater, root, false);
    }

    @NonNull
    public static <Binding extends ViewBinding> Binding inflateBinding(Class<?> clazz, LayoutInflater inflater, ViewGroup root, boolean attach) {
        Binding viewBinding = null;
        Class<?> bindingClass = findBindingClass(clazz);
        if (bindingClass != null) {
            try {
                // 寻找 inflate 方法
                Method method = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                //noinspection unchecked
                viewBinding = (Binding) method.invoke(null, inflater, root, attach);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If no binding class is found or the reflective call fails, viewBinding stays null. The
        // caller then gets a NullPointerException here rather than a null result.
        return Objects.requireNonNull(viewBinding);
    }

    /**
     * Only the direct superclass is examined. For MainActivity extends
     * BaseActivity<ActivityMainBinding> it returns ActivityMainBinding. A subclass of MainActivity
     * has a plain superclass, so the cast below throws ClassCastException. If several type
     * arguments are bindings the last one wins, and if none are it returns null.
     */
    public static Class<?> findBindingClass(Class<?> clazz) {
        Class<?> bindingClass = null;
        // 获取当前类的泛型父类（即包含 ViewBinding 泛型的父类）
        Type genericSuperClass = clazz.getGenericSuperclass();

        // 确保父类是参数化类型
        ParameterizedType superClass = ((ParameterizedType) Objects.requireNonNull(genericSuperClass));

        // 遍历父类的实际类型参数
        for (Type t : superClass.getActualTypeArguments()) {
            // 检查每个类型参数是否是 Class 类型并且是 ViewBinding 的子类
            if (t instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) t)) {
                // 找到 ViewBinding 类型，赋值给 bindingClass
                bindingClass = (Class<?>) t;
            }
        }
        return bindingClass;
    }
}
