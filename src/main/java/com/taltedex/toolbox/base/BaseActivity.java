/*
 * Base for activities whose layout comes from a ViewBinding of type T. onCreate builds the binding
 * from the concrete subclass, shows its root, fills the shared fields and then hands off to
 * initActivity.
 */
package com.taltedex.toolbox.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import core.AppManager;
import app.core.ViewBindingInflater;

abstract public class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
  public AppManager appManager;
  public T binding;
  public Context context;
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ViewBindingInflater.inflate(getClass(), LayoutInflater.from(this));
    setContentView(binding.getRoot());
    this.context = this;
    // 获取 app 管理器实例
    appManager = AppManager.getInstance();
    // 初始化 activity
    initActivity(savedInstanceState);
  }

  /**
   * Called last in onCreate, so binding, context and appManager are already set when a subclass
   * runs it.
   */
  public abstract void initActivity(Bundle savedInstanceState);
}
