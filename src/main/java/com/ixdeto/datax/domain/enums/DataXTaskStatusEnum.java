/*
 * Task states, each pairing an integer code with a display name, plus a lookup from a stored code
 * back to its constant.
 */
package com.ixdeto.datax.domain.enums;

import java.util.Objects;

public enum DataXTaskStatusEnum {

    INIT(0, "初始化"),
    WAITING(1, "等待中"),
    SYNCHRONIZING(2, "同步中"),
    SUCCESS(3, "任务成功"),
    FAIL(4, "任务失败"),
    ;

    final Integer code;
    final String name;

    DataXTaskStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }
    public String getName() {
        return name;
    }


    /**
     * Scans values() in declaration order; an unknown code such as 9 returns null, so callers must
     * check before use.
     */
    public static DataXTaskStatusEnum findByCode(int code) {
        for (DataXTaskStatusEnum value : values()) {
            if (Objects.equals(code, value.code)) {
                return value;
            }
        }
        return null;
    }

}
