/*
 * Runs one sync task from the command line against a local Sensors endpoint started from the
 * groups JSON file in args[0], for the group named in args[1]. It prints the batch ID with its
 * status name, then every user stored for that batch, or the failure message of whichever step
 * failed.
 */
package com.ixdeto.datax;

import com.ixdeto.datax.domain.enums.DataXTaskStatusEnum;
import com.ixdeto.datax.domain.query.DataXDataQuery;
import com.ixdeto.datax.service.impl.DataXServiceImpl;
import com.ixdeto.datax.stub.SensorsStub;

public class Example {

    public static void main(String[] args) throws Exception {
        SensorsStub stub = new SensorsStub(args[0]);
        try {
            var service = new DataXServiceImpl(stub.getUrl());
            var task = service.startTask(args[1]);
            if (!task.isSuccess()) {
                System.out.println(task.getMessage());
                return;
            }
            System.out.println("批次 " + task.getData().getBatchId() + "："
                    + DataXTaskStatusEnum.findByCode(task.getData().getStatus()).getName());
            DataXDataQuery query = new DataXDataQuery();
            query.setBatchId(task.getData().getBatchId());
            // With the default pageNum of 1, the skip is (1 - 1) * MAX_VALUE = 0 and the limit is
            // MAX_VALUE, so the whole batch comes back as a single page.
            query.setPageSize(Integer.MAX_VALUE);
            var users = service.listSensorsUsers(query);
            if (users.isSuccess()) {
                users.getData().getList().forEach(user -> System.out.println(user.getDistinctId()));
            } else {
                System.out.println(users.getMessage());
            }
        } finally {
            // In finally so the HTTP server is stopped even when a call throws or the early return
            // is taken.
            stub.stop();
        }
    }

}
