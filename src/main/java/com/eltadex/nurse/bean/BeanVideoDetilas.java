/*
 * Holds identifiers, price strings, progress numbers, flags and URLs for one course item as
 * mutable properties with direct getters and setters. Two nested types hold its lists: integer
 * start and end ranges, and per-video entries with play URLs and a definition label. getVidkey
 * joins four identifiers into one comma-separated key. equals and hashCode compare only
 * identifiers, mediaType and the stored vidkey field, so changes to progress, price or URLs never
 * change which item an instance counts as.
 */
package com.eltadex.nurse.bean;

import java.util.List;
import java.util.Objects;

public class BeanVideoDetilas {

    /**
     * mediaPlayType and mediaType are separate ints, and only mediaType takes part in equals and
     * hashCode.
     */
    private int mediaPlayType;

    private int mediaType;
    private String atomicCourseId;
    private String atomicCourseName;
    private String knowledgeId;
    private String knowledgeName;
    private String coursePackageId;
    private String path;
    private String coursePackageName;
    /**
     * Stored as a plain int with no range check in the setter, so any int value is kept as set.
     */
    private int studyFinishPercentage;
    private String questionUrl;

    /**
     * Prices are kept as strings exactly as received, and nothing in this class parses or adds
     * them, so their format is whatever the source supplied.
     */
    private String finalPriceCNY;
    private String sellPrice;

    private String orgId;

    private String playAuth;

    private String sellPriceCNY;
    /**
     * 视频分集vid,operateCourseId,knowledgeId,atomicCourseId
     */

    private String vidkey;

    private int courseButtonType;
    private String courseCover;
    private String name;

    private String operateCourseId;
    private String operateCourseName;
    private int payType;
    private int source;
    private int sellType;

    private String vid;
    private String videoUrl;
    /**
     * Both list setters keep the caller's list object rather than a copy, and the getters return
     * that same object, so later edits to the list show through this bean; each list stays null
     * until its setter runs.
     */
    private List<PlayDurationListBean> playDurationList;

    private List<VideoVOListBean> videoVOList;

    public int getAppletFlag() {
        return appletFlag;
    }

    public void setAppletFlag(int appletFlag) {
        this.appletFlag = appletFlag;
    }

    private int appletFlag;

    public String getAddressUrl() {
        return addressUrl;
    }

    public void setAddressUrl(String addressUrl) {
        this.addressUrl = addressUrl;
    }

    private String addressUrl;


    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    private String imageUrl;

    private String content;
    private int haveQuestionFlag;
    private String platform;
    private String progressBar;
    private int stFlag;

    private int collectFlag;
    private int finishFlag;
    private String voiceUrl;

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    /**
     * Builds the key on every call from vid, operateCourseId, knowledgeId and atomicCourseId in
     * that order and ignores the vidkey field; for example v1, c2, k3 and a4 give "v1,c2,k3,a4",
     * and a null part appears as the text "null" because string concatenation converts it.
     */
    public String getVidkey() {
        return vid + "," + operateCourseId + "," + knowledgeId + "," + atomicCourseId;
    }


    public int getMediaPlayType() {
        return mediaPlayType;
    }

    public void setMediaPlayType(int mediaPlayType) {
        this.mediaPlayType = mediaPlayType;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getFinishFlag() {
        return finishFlag;
    }

    public void setFinishFlag(int finishFlag) {
        this.finishFlag = finishFlag;
    }

    public int getStudyFinishPercentage() {
        return studyFinishPercentage;
    }

    public void setStudyFinishPercentage(int studyFinishPercentage) {
        this.studyFinishPercentage = studyFinishPercentage;
    }

    public String getQuestionUrl() {
        return questionUrl;
    }

    public void setQuestionUrl(String questionUrl) {
        this.questionUrl = questionUrl;
    }

    public String getFinalPriceCNY() {
        return finalPriceCNY;
    }

    public void setFinalPriceCNY(String finalPriceCNY) {
        this.finalPriceCNY = finalPriceCNY;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getSellPriceCNY() {
        return sellPriceCNY;
    }

    public void setSellPriceCNY(String sellPriceCNY) {
        this.sellPriceCNY = sellPriceCNY;
    }

    public String getAtomicCourseName() {
        return atomicCourseName;
    }

    public void setAtomicCourseName(String atomicCourseName) {
        this.atomicCourseName = atomicCourseName;
    }

    public String getKnowledgeName() {
        return knowledgeName;
    }

    public void setKnowledgeName(String knowledgeName) {
        this.knowledgeName = knowledgeName;
    }

    public String getCoursePackageId() {
        return coursePackageId;
    }

    public void setCoursePackageId(String coursePackageId) {
        this.coursePackageId = coursePackageId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCoursePackageName() {
        return coursePackageName;
    }

    public void setCoursePackageName(String coursePackageName) {
        this.coursePackageName = coursePackageName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    /**
     * Writes only the field; getVidkey does not read it, but equals and hashCode do, so a value
     * set here changes equality without changing what getVidkey returns.
     */
    public void setVidkey(String vidkey) {
        this.vidkey = vidkey;
    }

    public String getAtomicCourseId() {
        return atomicCourseId;
    }

    public void setAtomicCourseId(String atomicCourseId) {
        this.atomicCourseId = atomicCourseId;
    }

    public int getCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(int collectFlag) {
        this.collectFlag = collectFlag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCourseButtonType() {
        return courseButtonType;
    }

    public void setCourseButtonType(int courseButtonType) {
        this.courseButtonType = courseButtonType;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public int getHaveQuestionFlag() {
        return haveQuestionFlag;
    }

    public void setHaveQuestionFlag(int haveQuestionFlag) {
        this.haveQuestionFlag = haveQuestionFlag;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOperateCourseId() {
        return operateCourseId;
    }

    public void setOperateCourseId(String operateCourseId) {
        this.operateCourseId = operateCourseId;
    }

    public String getOperateCourseName() {
        return operateCourseName;
    }

    public void setOperateCourseName(String operateCourseName) {
        this.operateCourseName = operateCourseName;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getProgressBar() {
        return progressBar;
    }

    public void setProgressBar(String progressBar) {
        this.progressBar = progressBar;
    }

    public int getSellType() {
        return sellType;
    }

    public void setSellType(int sellType) {
        this.sellType = sellType;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getStFlag() {
        return stFlag;
    }

    public void setStFlag(int stFlag) {
        this.stFlag = stFlag;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<PlayDurationListBean> getPlayDurationList() {
        return playDurationList;
    }

    public void setPlayDurationList(List<PlayDurationListBean> playDurationList) {
        this.playDurationList = playDurationList;
    }

    public List<VideoVOListBean> getVideoVOList() {
        return videoVOList;
    }

    public void setVideoVOList(List<VideoVOListBean> videoVOList) {
        this.videoVOList = videoVOList;
    }

    /**
     * Two instances are equal when mediaType and the knowledgeId, atomicCourseId, operateCourseId,
     * vid and vidkey fields all match, with Objects.equals treating two nulls as equal; names,
     * prices, progress, flags and lists are ignored. The getClass comparison means a subclass
     * instance never equals an instance of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BeanVideoDetilas that = (BeanVideoDetilas) o;
        return mediaType == that.mediaType &&
                Objects.equals(knowledgeId, that.knowledgeId) &&
                Objects.equals(atomicCourseId, that.atomicCourseId) &&
                Objects.equals(operateCourseId, that.operateCourseId) &&
                Objects.equals(vid, that.vid) &&
                Objects.equals(vidkey, that.vidkey);
    }

    /**
     * Hashes mediaType, atomicCourseId, operateCourseId, vid and vidkey; leaving out knowledgeId
     * still keeps the contract, since equal objects already match on every hashed field. All of
     * these fields have setters, so changing one after the object is placed in a hash-based set or
     * map leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mediaType, atomicCourseId, operateCourseId, vid, vidkey);
    }

    /**
     * One entry of playDurationList with integer start and end values; both default to 0, and the
     * setters store them without checking their order.
     */
    public static class PlayDurationListBean {
        private int end;
        private int start;

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }
    }

    /**
     * One entry of videoVOList with its own vid, a definition label, two separate play URL strings
     * and mtsHlsUriToken, each stored and returned unchanged; nothing here links this vid to the
     * outer vid.
     */
    public static class VideoVOListBean {
        private String mtsHlsUriToken;
        private String playURL;
        private String vid;
        private String definition;

        public String getPlayURL2() {
            return playURL2;
        }

        public void setPlayURL2(String playURL2) {
            this.playURL2 = playURL2;
        }

        private String playURL2;

        public String getDefinition() {
            return definition;
        }

        public void setDefinition(String definition) {
            this.definition = definition;
        }

        public String getMtsHlsUriToken() {
            return mtsHlsUriToken;
        }

        public void setMtsHlsUriToken(String mtsHlsUriToken) {
            this.mtsHlsUriToken = mtsHlsUriToken;
        }

        public String getPlayURL() {
            return playURL;
        }

        public void setPlayURL(String playURL) {
            this.playURL = playURL;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }
    }
}
