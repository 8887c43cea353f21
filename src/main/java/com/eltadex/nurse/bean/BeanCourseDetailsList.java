/*
 * Holds one course entry with its counts and a list of CourseChildListBean children, plus an is展开
 * flag and, in each child, a select flag. Every member is a stored field with plain accessors. The
 * only computed value is the child's getFinishFlagPlus, which treats a child as finished from
 * either its finishFlag or its studyPercent. Counts in the outer bean are not derived from the
 * child list.
 */
package com.eltadex.nurse.bean;

import java.util.List;

public class BeanCourseDetailsList {
    private String atomicCourseId;
    /**
     * is展开 defaults to false; its getter is named isIs展开 and its setter setIs展开, following the
     * field name as written.
     */
    private boolean is展开;

    private String coursePackageId;
    private String courseId;
    private String courseName;
    private int courseType;
    /**
     * finishCount and knowledgeCount are stored as given and are not recomputed from
     * courseChildList. They can therefore disagree with the list, e.g. finishCount 3 while only 2
     * children are finished.
     */
    private int finishCount;
    private int knowledgeCount;
    private int operateFlag;
    /**
     * Null until set; the getter returns the stored reference, so changes made through it change
     * this bean.
     */
    private List<CourseChildListBean> courseChildList;

    public String getAtomicCourseId() {
        return atomicCourseId;
    }

    public boolean isIs展开() {
        return is展开;
    }

    public void setIs展开(boolean is展开) {
        this.is展开 = is展开;
    }

    public void setAtomicCourseId(String atomicCourseId) {
        this.atomicCourseId = atomicCourseId;
    }

    public String getCoursePackageId() {
        return coursePackageId;
    }

    public void setCoursePackageId(String coursePackageId) {
        this.coursePackageId = coursePackageId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getKnowledgeCount() {
        return knowledgeCount;
    }

    public void setKnowledgeCount(int knowledgeCount) {
        this.knowledgeCount = knowledgeCount;
    }

    public int getOperateFlag() {
        return operateFlag;
    }

    public void setOperateFlag(int operateFlag) {
        this.operateFlag = operateFlag;
    }

    public List<CourseChildListBean> getCourseChildList() {
        return courseChildList;
    }

    public void setCourseChildList(List<CourseChildListBean> courseChildList) {
        this.courseChildList = courseChildList;
    }

    public static class CourseChildListBean {

        private int maintainFlag;
        private String atomicCourseId;
        private String coursePackageId;
        private String operateCourseId;
        private String lastcourseid;
        private int mediaType;
        private String courseId;
        private String courseName;
        /**
         * courseType and mediaType are bare ints, and no named constants for their values are
         * defined here.
         */
        private int courseType;
        private int finishFlag;
        private int sort;
        /**
         * Typed List<?>, so elements come back as Object, and adding any element other than null
         * does not compile.
         */
        private List<?> courseChildList;
        /**
         * An int with no range check; getFinishFlagPlus counts only exactly 100 as finished.
         */
        private int studyPercent;
        private String path;
        /**
         * Defaults to false and is independent of finishFlag and studyPercent.
         */
        private boolean select;

        public int getMaintainFlag() {
            return maintainFlag;
        }

        public void setMaintainFlag(int maintainFlag) {
            this.maintainFlag = maintainFlag;
        }

        public String getAtomicCourseId() {
            return atomicCourseId;
        }

        public void setAtomicCourseId(String atomicCourseId) {
            this.atomicCourseId = atomicCourseId;
        }

        public String getCoursePackageId() {
            return coursePackageId;
        }

        public void setCoursePackageId(String coursePackageId) {
            this.coursePackageId = coursePackageId;
        }

        public String getOperateCourseId() {
            return operateCourseId;
        }

        public void setOperateCourseId(String operateCourseId) {
            this.operateCourseId = operateCourseId;
        }

        public String getLastcourseid() {
            return lastcourseid;
        }

        public void setLastcourseid(String lastcourseid) {
            this.lastcourseid = lastcourseid;
        }

        public int getMediaType() {
            return mediaType;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

        public int getStudyPercent() {
            return studyPercent;
        }

        public void setStudyPercent(int studyPercent) {
            this.studyPercent = studyPercent;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        /**
         * Returns the raw flag only; use getFinishFlagPlus where full progress should also count
         * as finished.
         */
        public int getFinishFlag() {
            return finishFlag;
        }

        // 完成标记或学习进度满即视为已完成
        public boolean getFinishFlagPlus() {
            // Examples: finishFlag 1 with studyPercent 40 gives true, and finishFlag 0 with
            // studyPercent 100 gives true. finishFlag 2 with studyPercent 99 gives false, and so
            // does studyPercent 101, since only the exact value 100 passes.
            return finishFlag == 1 || studyPercent == 100;
        }

        public void setFinishFlag(int finishFlag) {
            this.finishFlag = finishFlag;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public List<?> getCourseChildList() {
            return courseChildList;
        }

        public void setCourseChildList(List<?> courseChildList) {
            this.courseChildList = courseChildList;
        }
    }
}
