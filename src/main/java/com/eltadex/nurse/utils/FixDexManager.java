/*
 * Hot-patches the running app by loading extra dex files and putting their class entries ahead of
 * the app's own in the app class loader, so a class defined in a patch is used instead of the
 * app's copy when it is next looked up. A patch is downloaded once per patch number, copied into a
 * private directory named after the current app version, and then injected. fixAllDex injects
 * again every .dex stored for the current version, so patches carry over across restarts but are
 * ignored after a version change. Injection reads and rewrites the loader's internal
 * pathList.dexElements by reflection, and each step logs failures rather than throwing them.
 */
package com.eltadex.nurse.utils;

import android.content.Context;
import android.widget.Toast;

import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.net.MyNetClient;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FixDexManager {
    /**
     * Private directory from getDir("odex"). It holds one subdirectory per app version name, plus
     * the "odex" subdirectory that fixDexFiles uses as optimized output for new loaders.
     */
    private File mDexDir;
    private Context ctx;

    public FixDexManager(Context context) {
        this.ctx = context;
        this.mDexDir = this.ctx.getDir("odex", Context.MODE_PRIVATE);
    }

    //补丁文件下载
    public void NetGetfixDexFile(String url, String patchNo) {
        // Patch numbers already recorded as installed. A patchNo is added only in the
        // download-completion callback below, so a recorded number skips both the download and the
        // injection.
        List<String> strList = SpUtils.getStrList("热修复已安装版本");
        if (strList.contains(patchNo)) {
            KLog.log("已经下载补丁");
            return;
        }
        // The local file is named after the last path segment of the url. If it already exists it
        // is injected at once without recording patchNo, so every later call with the same patchNo
        // reaches this point and injects it again.
        File fixFile = FileUtils.getDownFile(new File(url).getName());
        if (fixFile.exists()) {
            fixDex(fixFile);
            return;
        }
        MyNetClient.get().getDownLoad(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed download is only logged; patchNo stays unrecorded, so a later call
                // tries again.
                KLog.log(e, "下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                IOUtils.InputStreamToFilePath(ctx, response, fixFile, new MyOnClick.title() {
                    @Override
                    public void OnClick(String s) {
                        // strList is the list read at the start of this call; patchNo is appended
                        // and the whole list is written back before injection starts.
                        strList.add(patchNo);
                        SpUtils.saveStrList("热修复已安装版本", strList);
                        fixDex(fixFile);
                    }
                });
            }
        });

    }

    /**
     * 加载指定的dex/jar文件
     */
    public static void addFixDex(Context context, File dexFile) {
        if (dexFile.exists()) {
            FixDexManager fixdex = new FixDexManager(context);
            fixdex.fixDex(dexFile);
        } else {
            Toast.makeText(context, "不存在", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 加载指定的dex/jar文件
     */
    public void fixDex(File dexFile) {
        KLog.log("fixDex");
        if (dexFile.exists()) {
            // Patches are stored under mDexDir/<versionName>/, the same directory fixAllDex scans,
            // so a copied patch is loaded again on later starts of the same version.
            File odexfile = new File(mDexDir + "/" + AppUtils.getAppVersionName(ctx));
            if (!odexfile.exists()) {
                odexfile.mkdir();
            }
            File destDex = new File(odexfile, dexFile.getName());
            try {
                destDex.createNewFile();
                // copyFile overwrites any earlier copy with the same name. On failure it deletes
                // the partial copy and throws a RuntimeException, which the catch below logs, so
                // nothing is injected.
                copyFile(dexFile, destDex);//保存到应用私有目录
                KLog.log("加入修复的文件", destDex.getAbsolutePath(), destDex.exists(), destDex.length());
                List<File> fixdexList = new ArrayList<>();
                fixdexList.add(destDex);
                fixDexFiles(fixdexList);
            } catch (Exception e) {
                KLog.log(e);
            }
        }
    }


    /**
     * Loads patches on a fresh start. Only the subdirectory whose name equals the current version
     * name is searched, and only files ending in .dex are taken, so a file that fixDex copied with
     * another extension is not loaded here.
     */
    public void fixAllDex() {
        KLog.log("新的", "fixAllDex");
        File[] files = mDexDir.listFiles();
        List<File> fixdexList = new ArrayList<>();
        String appVersionName = AppUtils.getAppVersionName(ctx);

        for (File file : files) {
            KLog.log("appVersionName", appVersionName, file.getName());
            if (AppUtils.getAppVersionName(ctx).equals(file.getName())) {//只找当前版本号的目录
                File[] files1 = file.listFiles();
                if (ZzTool.isNoNull(files1)) {
                    for (int j = 0; j < files1.length; j++) {
                        File file2 = files1[j];
                        if (file2.getName().endsWith(".dex")) {
                            KLog.log("加入补丁文件", file2);
                            fixdexList.add(file2);
                        }
                    }
                }
            }
        }
        // With no patch files, the class loader is left untouched.
        if (ZzTool.isNoNull(fixdexList)) {
            fixDexFiles(fixdexList);
        } else {
            KLog.log(appVersionName, "没有补丁文件");
        }
    }

    /**
     * 合并两个数组，arrayLhs的元素在前
     */
    private static Object combineArray(Object arrayLhs, Object arrayRhs) {
        // The result takes the component type of arrayLhs. Example: lhs of length 2 and rhs of
        // length 3 give j = 5; k = 0..1 copies lhs[0..1], and k = 2..4 copies rhs[0..2].
        Class<?> localClass = arrayLhs.getClass().getComponentType();
        int i = Array.getLength(arrayLhs);
        int j = i + Array.getLength(arrayRhs);
        Object result = Array.newInstance(localClass, j);
        for (int k = 0; k < j; ++k) {
            if (k < i) {
                Array.set(result, k, Array.get(arrayLhs, k));
            } else {
                Array.set(result, k, Array.get(arrayRhs, k - i));
            }
        }
        return result;
    }


    /**
     * 将dex文件复制到应用私有目录
     */
    private static void copyFile(File src, File distf) {
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            if (!distf.exists()) {
                distf.createNewFile();
            }
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(distf).getChannel();
            // A single transferTo call copies from offset 0 for the source's full size; the
            // FileOutputStream has already cut any previous content of distf to zero length.
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (Exception e) {
            KLog.log("zxz", "copyFile失败");
            distf.delete();
            throw new RuntimeException(e);
        } finally {
            IOUtils.close(inChannel, outChannel);
        }
    }

    //    /////////////////////////////////以下为核心代码//////////////////////////////////

    /**
     * 获取oldClassLoade或者newClassLoade的Elements
     *
     * @return Element[]
     * @throws Exception
     */
    private Object getDexElementsByClassLoader(ClassLoader classLoader) throws Exception {

//        获取BaseDexClassLoader : pathList
        Field pathListField = BaseDexClassLoader.class.getDeclaredField("pathList");
        // pathList is a private field declared on BaseDexClassLoader, so it is looked up on that
        // class rather than on the loader's runtime subclass, and it is made accessible before it
        // is read.
        pathListField.setAccessible(true);
        Object pathListObj = pathListField.get(classLoader);

//        获取PathList: Elements dexElements
        Field dexElementsField = pathListObj.getClass().getDeclaredField("dexElements");
        // dexElements is looked up on the runtime class of the path list. The value returned is
        // the loader's own array object, which injectDexElements later replaces as a whole.
        dexElementsField.setAccessible(true);
        return dexElementsField.get(pathListObj);
    }


    /**
     * 加载全部的修复包
     */
    private void fixDexFiles(List<File> fixdexList) {
        ClassLoader classLoader = ctx.getClassLoader();
        Object dexElements = null;
        try {
            dexElements = getDexElementsByClassLoader(classLoader);
            // mDexDir/odex receives the optimized output of each new BaseDexClassLoader.
            File odexDir = new File(mDexDir, "odex");
            if (!odexDir.exists())
                odexDir.mkdirs();
            for (File srcdex : fixdexList) {
                KLog.log("zxz", "应用存在dexPath", srcdex.getAbsolutePath());
                KLog.log("zxz", "应用存在dexPath", srcdex.exists(), srcdex.length());
                // Each patch gets its own loader, with the app loader as parent, only so its
                // dexElements can be read; the loader is not kept.
                ClassLoader newClassLoader = new BaseDexClassLoader(srcdex.getAbsolutePath(), odexDir, null, classLoader);
                Object newdexElements = getDexElementsByClassLoader(newClassLoader);
                // Each patch is prepended, so later entries of fixdexList end up first: for [a, b]
                // the result is [b, a, original...]. Class lookup walks dexElements in order, so
                // the earliest element that defines a class wins.
                dexElements = combineArray(newdexElements, dexElements);
            }
        } catch (Exception e) {
            // If reflection fails partway through, the elements combined so far are still injected
            // below.
            KLog.logExc(e);
        }

        injectDexElements(classLoader, dexElements);

    }

    /**
     * 注入修复包的Elements
     * 这里修复包的Element加到app最前面，优先加载
     */
    private void injectDexElements(ClassLoader classLoader, Object dexElements) {
        try {
//        获取BaseDexClassLoader : pathList
            Field pathListField = BaseDexClassLoader.class.getDeclaredField("pathList");
            pathListField.setAccessible(true);
            Object pathListObj = pathListField.get(classLoader);

//        获取PathList: Elements dexElements
            Field dexElementsField = pathListObj.getClass().getDeclaredField("dexElements");
            dexElementsField.setAccessible(true);
            // The loader now searches the new array, which affects only lookups made from here on;
            // classes it resolved earlier keep their loaded definitions.
            dexElementsField.set(pathListObj, dexElements); // 重新给 DexElements 赋值
            KLog.log("修复", "成功");
        } catch (Exception e) {
            // A failure is only logged, and the loader's original elements stay in place.
            KLog.log(e, "修复", "失败");

        }
    }
}
