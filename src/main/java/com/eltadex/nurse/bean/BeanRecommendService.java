/*
 * Holds one page of recommended services wrapped in an inner page object. The outer class holds
 * only that wrapper, and the wrapper holds the service list and a flag telling whether another
 * page follows. Each service carries its id, name, two service totals and an amount, all as
 * strings.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 推荐服务
 */
public class BeanRecommendService {

    /**
     * Null until set, so reaching the list takes two null checks: one on this wrapper and then one
     * on its list.
     */
    private ServiceProductDetailVOListBean serviceProductDetailVOList;

    public ServiceProductDetailVOListBean getServiceProductDetailVOList() {
        return serviceProductDetailVOList;
    }

    public void setServiceProductDetailVOList(ServiceProductDetailVOListBean serviceProductDetailVOList) {
        this.serviceProductDetailVOList = serviceProductDetailVOList;
    }

    public static class ServiceProductDetailVOListBean {

        private List<ListBean> list;
        /**
         * False by default, so an unset flag reads as the last page.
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
            private String serviceProductName;
            /**
             * All numbers here are strings kept as given, so sorting or adding them needs parsing
             * first, and each is null until set.
             */
            private String serviceTotalPeoples;
            private String serviceTotalTimes;
            /**
             * The amount is a string here, unlike the double amounts in other holders, so it is
             * kept as received with no rounding or formatting.
             */
            private String serviceProductAmount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getServiceProductName() {
                return serviceProductName;
            }

            public void setServiceProductName(String serviceProductName) {
                this.serviceProductName = serviceProductName;
            }

            public String getServiceTotalPeoples() {
                return serviceTotalPeoples;
            }

            public void setServiceTotalPeoples(String serviceTotalPeoples) {
                this.serviceTotalPeoples = serviceTotalPeoples;
            }

            public String getServiceTotalTimes() {
                return serviceTotalTimes;
            }

            public void setServiceTotalTimes(String serviceTotalTimes) {
                this.serviceTotalTimes = serviceTotalTimes;
            }

            public String getServiceProductAmount() {
                return serviceProductAmount;
            }

            public void setServiceProductAmount(String serviceProductAmount) {
                this.serviceProductAmount = serviceProductAmount;
            }
        }
    }
}
