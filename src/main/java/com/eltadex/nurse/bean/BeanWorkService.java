/*
 * Holds studio list data in two parts: a list of rotation-picture entries and one page of studios.
 * Each studio row nests its own list of specialties, so the data runs three levels deep: page
 * info, studio rows, then specialty names. Every list and nested object is null until its setter
 * runs, and the getters hand back the stored reference rather than a copy.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 工作室列表
 */
public class BeanWorkService {

    /**
     * Each entry pairs a picture and a title with a link address and two ids; this class only
     * stores them and reads none of them itself.
     */
    private List<RotationPictureListVOListBean> rotationPictureListVOList;
    private WorkstationListVOPageInfoBean workstationListVOPageInfo;

    public List<RotationPictureListVOListBean> getRotationPictureListVOList() {
        return rotationPictureListVOList;
    }

    public void setRotationPictureListVOList(List<RotationPictureListVOListBean> rotationPictureListVOList) {
        this.rotationPictureListVOList = rotationPictureListVOList;
    }

    public WorkstationListVOPageInfoBean getWorkstationListVOPageInfo() {
        return workstationListVOPageInfo;
    }

    public void setWorkstationListVOPageInfo(WorkstationListVOPageInfoBean workstationListVOPageInfo) {
        this.workstationListVOPageInfo = workstationListVOPageInfo;
    }

    public static class RotationPictureListVOListBean {

        private String id;
        /**
         * linkAddress, navigationClassificationId and putChannelId are plain Strings with no
         * format check, and any of them may be null on a given entry.
         */
        private String linkAddress;
        private String navigationClassificationId;
        private String putChannelId;
        private String rotationPicture;
        private String rotationPictureTitle;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkAddress() {
            return linkAddress;
        }

        public void setLinkAddress(String linkAddress) {
            this.linkAddress = linkAddress;
        }

        public String getNavigationClassificationId() {
            return navigationClassificationId;
        }

        public void setNavigationClassificationId(String navigationClassificationId) {
            this.navigationClassificationId = navigationClassificationId;
        }

        public String getPutChannelId() {
            return putChannelId;
        }

        public void setPutChannelId(String putChannelId) {
            this.putChannelId = putChannelId;
        }

        public String getRotationPicture() {
            return rotationPicture;
        }

        public void setRotationPicture(String rotationPicture) {
            this.rotationPicture = rotationPicture;
        }

        public String getRotationPictureTitle() {
            return rotationPictureTitle;
        }

        public void setRotationPictureTitle(String rotationPictureTitle) {
            this.rotationPictureTitle = rotationPictureTitle;
        }
    }

    public static class WorkstationListVOPageInfoBean {

        private List<ListBean> list;
        /**
         * Defaults to false when never set, which reads as no further page.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public static class ListBean {

            private String id;
            private String name;
            private String avatar;
            /**
             * receiveOrderCount is a String, so sorting or comparing studios by it requires
             * parsing first.
             */
            private String receiveOrderCount;
            private String teamIntroduction;
            /**
             * Each specialty is wrapped in its own object that holds only a name, so showing the
             * specialties as text means mapping the list to getSpecialtyName values. The list is
             * null until it is set.
             */
            private List<SpecialtyVOListBean> specialtyVOList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getReceiveOrderCount() {
                return receiveOrderCount;
            }

            public void setReceiveOrderCount(String receiveOrderCount) {
                this.receiveOrderCount = receiveOrderCount;
            }

            public String getTeamIntroduction() {
                return teamIntroduction;
            }

            public void setTeamIntroduction(String teamIntroduction) {
                this.teamIntroduction = teamIntroduction;
            }

            public List<SpecialtyVOListBean> getSpecialtyVOList() {
                return specialtyVOList;
            }

            public void setSpecialtyVOList(List<SpecialtyVOListBean> specialtyVOList) {
                this.specialtyVOList = specialtyVOList;
            }

            /**
             * A single-field wrapper, used as an object rather than a plain String list element.
             */
            public static class SpecialtyVOListBean {

                private String specialtyName;

                public String getSpecialtyName() {
                    return specialtyName;
                }

                public void setSpecialtyName(String specialtyName) {
                    this.specialtyName = specialtyName;
                }
            }
        }
    }
}
