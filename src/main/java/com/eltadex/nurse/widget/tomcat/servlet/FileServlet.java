/*
 * Serves a read-only HTML view of files under ROOT. With no query it offers a single link to ROOT.
 * Otherwise it reads the path parameter and refuses anything outside ROOT. A directory's entries
 * are listed as links back to this servlet, and a text file is printed line by line.
 */
package com.eltadex.nurse.widget.tomcat.servlet;

import com.eltadex.nurse.utils.FileUtils;
import com.eltadex.nurse.utils.IOUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.tomcat.BaseRequest;
import com.eltadex.nurse.widget.tomcat.BaseResponse;
import com.eltadex.nurse.widget.tomcat.BaseServlet;

import java.io.File;
import java.io.IOException;

public class FileServlet extends BaseServlet {
    private static final String ROOT = "/storage/emulated/0";

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved first. Appending
     * the separator keeps a sibling such as /storage/emulated/01 from passing the prefix test. An
     * IOException counts as outside.
     */
    private static boolean isInsideRoot(File file) {
        try {
            String base = new File(ROOT).getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void doGet(BaseRequest request, BaseResponse baseResponse) {
        String url1 = request.getParameter();
        addText("文件管理");
        if (ZzTool.isEmpty(url1)) {
            addHref(new File(ROOT));
            baseResponse.write(sb.toString());
            return;
        }
        //解析
        String path = JsonUtilsObj.getUrlParamValue(url1, "path");
        File fPath = new File(path);
        addText("文件路径: " + path);
        if (!isInsideRoot(fPath)) {
            addText("文件路径错误");
            baseResponse.write(sb.toString());
            return;
        }
        if (fPath.isDirectory()) {
            File[] files = fPath.listFiles();
            //无权限读取的目录返回null
            if (files != null) {
                for (File file : files) {
                    addHref(file);
                }
            }
        } else if (fPath.isFile()) {
            // Files that FileUtils.isText rejects get only a notice, not their contents.
            if (FileUtils.isText(fPath.getAbsolutePath())) {
                for (String text : IOUtils.file2List(fPath.getAbsolutePath(), false)) {
                    addText(text);
                }
            } else {
                addText("暂不支持");
            }
        } else {
            // Reached when the path is neither a file nor a directory, such as a path that does
            // not exist.
            addText("文件路径错误");
        }
        baseResponse.write(sb.toString());
    }

    @Override
    public void doPost(BaseRequest request, BaseResponse baseResponse) {
        baseResponse.write("doPost...");
    }
}
