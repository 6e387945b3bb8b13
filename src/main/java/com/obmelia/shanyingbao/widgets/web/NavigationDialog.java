package com.obmelia.shanyingbao.widgets.web;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Chrome client that gives each page a script object named by the first constructor argument.
 * Every public static method of the given class (a WebView first, then String arguments) can be
 * called from the page as name.method(...); the call travels through prompt() to onJsPrompt.
 */
public class NavigationDialog extends WebChromeClient {
	private final Class cls;
	private final String js;

	public NavigationDialog(String name, Class cls) {
		this.cls = cls;
		StringBuilder sb = new StringBuilder("(function(){if(window." + name + ")return;var o={};");
		for (Method m : cls.getMethods()) {
			if (Modifier.isStatic(m.getModifiers())) {
				sb.append("o.").append(m.getName()).append("=function(){return prompt(JSON.stringify({method:'")
						.append(m.getName()).append("',args:[].slice.call(arguments)}));};");
			}
		}
		js = sb.append("window.").append(name).append("=o;})()").toString();
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		try {
			JSONObject call = new JSONObject(message);
			JSONArray args = call.getJSONArray("args");
			Object[] values = new Object[args.length() + 1];
			values[0] = view;
			for (int i = 0; i < args.length(); i++) {
				values[i + 1] = args.getString(i);
			}
			for (Method m : cls.getMethods()) {
				if (m.getName().equals(call.getString("method")) && Modifier.isStatic(m.getModifiers())
						&& m.getParameterTypes().length == values.length) {
					result.confirm(String.valueOf(m.invoke(null, values)));
					return true;
				}
			}
		} catch (Exception e) {
			// 不是调用 Java 方法的 prompt，按普通 prompt 处理
		}
		return super.onJsPrompt(view, url, message, defaultValue, result);
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		// 页面加载过程中注入脚本对象，脚本自己跳过已注入的页面
		if (newProgress > 25) {
			view.evaluateJavascript(js, null);
		}
	}
}
