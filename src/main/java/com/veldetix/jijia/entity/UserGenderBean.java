/*
 * Holds the reply to saving a gender value: status code, success flag, message and error text,
 * with no payload.
 */
package com.veldetix.jijia.entity;

/**
 * 保存性别Bean
 */
public class UserGenderBean {
        /**
     * Code : 200
     * Success : true
     * Msg : 修改用户信息成功
     * Errors :
     */

        private int Code;
        private boolean Success;
        private String Msg;
        private String Errors;

        /**
         * Code and Success are primitives, so an unset reply reads 0 and false, while Msg and
         * Errors read null.
         */
        public int getCode() {
            return Code;
        }

        public void setCode(int code) {
            Code = code;
        }

        public boolean isSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String msg) {
            Msg = msg;
        }

        public String getErrors() {
            return Errors;
        }

        public void setErrors(String errors) {
            Errors = errors;
    }
}
