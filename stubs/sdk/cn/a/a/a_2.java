// Stands in for the JS-bridge chrome client (an "InjectedChromeClient"; the code calls it by the
// made-up name cn.a.a.a_2). It exposes the public static methods of a Java class, whose first
// parameter is the WebView, to the page as window.<injectedName>.<method>(args...): once a page
// has loaded past 25% it injects a script defining those functions, each of which sends its call
// through prompt(); onJsPrompt runs the matching Java method and hands back its result.
package cn.a.a;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class a_2 extends WebChromeClient {

    private static final String PROMPT_PREFIX = "__js_bridge__:";

    private final String injectedName;
    private final Map<String, Method> methods = new HashMap<String, Method>();
    private final String preloadScript;
    private boolean injected;

    public a_2(String injectedName, Class<?> injectedCls) {
        this.injectedName = injectedName;
        Set<String> names = new LinkedHashSet<String>();
        for (Method method : injectedCls.getDeclaredMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (Modifier.isStatic(method.getModifiers()) && Modifier.isPublic(method.getModifiers())
                    && params.length > 0 && params[0] == WebView.class) {
                methods.put(signature(method.getName(), params), method);
                names.add(method.getName());
            }
        }
        StringBuilder js = new StringBuilder();
        js.append("(function(w){var o={};function call(n,a){var t=[];")
                .append("for(var i=0;i<a.length;i++){var k=typeof a[i];")
                .append("t.push(k=='number'?'N':k=='boolean'?'B':k=='string'?'S':'O');}")
                .append("var r=prompt('").append(PROMPT_PREFIX)
                .append("'+JSON.stringify({method:n,types:t,args:a}));")
                .append("var v=JSON.parse(r||'{}');if(v.code!=200){throw v.result;}return v.result;}");
        for (String name : names) {
            js.append("o['").append(name).append("']=function(){return call('").append(name)
                    .append("',Array.prototype.slice.call(arguments,0));};");
        }
        js.append("w['").append(injectedName).append("']=o;})(window);");
        preloadScript = js.toString();
    }

    /** Type codes of a Java method's parameters after the WebView: S string, N number, B boolean, O object. */
    private static String signature(String name, Class<?>[] params) {
        StringBuilder sb = new StringBuilder(name);
        for (int i = 1; i < params.length; i++) {
            Class<?> p = params[i];
            sb.append(p == String.class ? 'S'
                    : p == int.class || p == long.class || p == float.class || p == double.class
                            || Number.class.isAssignableFrom(p) ? 'N'
                    : p == boolean.class || p == Boolean.class ? 'B' : 'O');
        }
        return sb.toString();
    }

    public String getInjectedName() {
        return injectedName;
    }

    /** The script that defines window.<injectedName>. */
    public String getPreloadScript() {
        return preloadScript;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress <= 25) {
            injected = false;
        } else if (!injected) {
            view.loadUrl("javascript:" + preloadScript);
            injected = true;
        }
        super.onProgressChanged(view, newProgress);
    }

    /** The alert is taken over; a subclass answers its JsResult (from its own dialog). */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
            JsPromptResult result) {
        if (message == null || !message.startsWith(PROMPT_PREFIX)) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        result.confirm(call(view, message.substring(PROMPT_PREFIX.length())));
        return true;
    }

    /** Runs the call described by json ({method, types, args}) and returns {code, result} as JSON. */
    public String call(WebView view, String json) {
        JSONObject answer = new JSONObject();
        try {
            JSONObject request = new JSONObject(json);
            String name = request.getString("method");
            JSONArray types = request.getJSONArray("types");
            JSONArray args = request.getJSONArray("args");
            StringBuilder sig = new StringBuilder(name);
            for (int i = 0; i < types.length(); i++) {
                sig.append(types.getString(i));
            }
            Method method = methods.get(sig.toString());
            if (method == null) {
                answer.put("code", 500);
                answer.put("result", "no method " + sig + " in " + injectedName);
                return answer.toString();
            }
            Class<?>[] params = method.getParameterTypes();
            Object[] values = new Object[params.length];
            values[0] = view;
            for (int i = 1; i < params.length; i++) {
                values[i] = convert(args.isNull(i - 1) ? null : args.get(i - 1), params[i]);
            }
            Object value = method.invoke(null, values);
            answer.put("code", 200);
            answer.put("result", value == null ? JSONObject.NULL : value);
        } catch (Exception e) {
            try {
                answer.put("code", 500);
                answer.put("result", String.valueOf(e.getCause() != null ? e.getCause() : e));
            } catch (JSONException ignored) {
                // a put of a string value does not fail
            }
        }
        return answer.toString();
    }

    private static Object convert(Object arg, Class<?> type) {
        if (arg == null) {
            return null;
        }
        if (type == String.class) {
            return arg.toString();
        }
        if (arg instanceof Number) {
            Number n = (Number) arg;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
        }
        return arg;
    }
}
