/*
 * Relays BLE upgrade events to UpgradeViewModel: progress updates the angle text, success sets
 * 100%, clears isUpgrading, sends upgradeOver with checksum plus one after 500 ms and rescans
 * after 5 s, and failure calls showFail.
 */
package com.dorbero.battery.model.upgrade

import com.lorririx.ble.callback.UpgradeListener

class UpgradeCallback(
    private val viewModel: UpgradeViewModel
) : UpgradeListener {

    override fun upgrading(position: Int, percent: Int) {
        // Shows position divided by percent as a percentage with one decimal, e.g. 50 and 200 give
        // "25.0%".
        viewModel.angle.set(
            String.format(
                "%.1f",
                position.toFloat() / percent * 100
            ) + "%"
        )
    }

    /**
     * 升级成功
     */
    override fun success() {
        viewModel.angle.set("100%")
        viewModel.isUpgrading = false
        viewModel.delay({
            viewModel.repository.upgradeOver(
                viewModel.currentDevice,
                viewModel.checksum.plus(1)
            )
        }, 500)
        viewModel.delay({
            viewModel.repository.scan(null)
        }, 5000)
    }

    /**
     * 升级失败
     */
    override fun fail() {
        viewModel.showFail()
        viewModel.isUpgrading = false
    }
}
