/*
 * Holds the studio member screen: a block of four counts and one page of member entries with a
 * next-page flag. Each entry records which tab it was requested for. getItemType turns that tab
 * number into the row style required by the adapter's MultiItemEntity interface, so one entry
 * class serves all four tabs with two row layouts.
 */
package com.eltadex.nurse.bean;

import com.eltadex.nurse.base.MyBaseRvAdapter;

import java.util.List;

/**
 * 工作室成员
 */
public class BeanMyTeam {

    /**
     * Nothing here derives these counts from the entries in memberList, so the two can differ.
     */
    private MemberCountListVOBean memberCountListVO;
    /**
     * Null until set, so reading its list needs a null check on this object first.
     */
    private MemberListBean memberList;

    public MemberCountListVOBean getMemberCountListVO() {
        return memberCountListVO;
    }

    public void setMemberCountListVO(MemberCountListVOBean memberCountListVO) {
        this.memberCountListVO = memberCountListVO;
    }

    public MemberListBean getMemberList() {
        return memberList;
    }

    public void setMemberList(MemberListBean memberList) {
        this.memberList = memberList;
    }

    public static class MemberCountListVOBean {

        /**
         * The four counts are strings kept as given and are null until set.
         */
        private String memberCount;
        private String approveCount;
        private String refuseCount;
        private String leavingCount;

        public String getMemberCount() {
            return memberCount;
        }

        public void setMemberCount(String memberCount) {
            this.memberCount = memberCount;
        }

        public String getApproveCount() {
            return approveCount;
        }

        public void setApproveCount(String approveCount) {
            this.approveCount = approveCount;
        }

        public String getRefuseCount() {
            return refuseCount;
        }

        public void setRefuseCount(String refuseCount) {
            this.refuseCount = refuseCount;
        }

        public String getLeavingCount() {
            return leavingCount;
        }

        public void setLeavingCount(String leavingCount) {
            this.leavingCount = leavingCount;
        }
    }

    public static class MemberListBean {

        private List<ListBean> list;
        /**
         * False by default, so an unset flag ends paging.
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

        public static class ListBean implements MyBaseRvAdapter.MultiItemEntity {

            private String id;
            private String userId;
            private String userName;
            /**
             * Stored as received and read back by both getType and getItemType below.
             */
            private int type; // 请求的页签 requestType：1成员 2待处理 3已拒绝 4已离职
            /**
             * Order counts are strings kept as given; they are not summed or parsed here.
             */
            private String sendOrderCount;
            private String receiveOrderCount;

            /**
             * 成员页(type 1)用排行样式 0，其余页(待处理、已拒绝、已离职)用成员样式 1
             */
            @Override
            public int getItemType() {
                // For example, type 1 gives 0, while 2, 3 and 4, and also the unset default 0, all
                // give 1. So an entry whose type was never filled gets the member style.
                return type == 1 ? 0 : 1;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getSendOrderCount() {
                return sendOrderCount;
            }

            public void setSendOrderCount(String sendOrderCount) {
                this.sendOrderCount = sendOrderCount;
            }

            public String getReceiveOrderCount() {
                return receiveOrderCount;
            }

            public void setReceiveOrderCount(String receiveOrderCount) {
                this.receiveOrderCount = receiveOrderCount;
            }
        }
    }
}
