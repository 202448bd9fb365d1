/*
 * Empty component that combines BaseComponent with the Contract interface and adds no members.
 */
package app.support;

import base.BaseComponent;

import app.contract.Contract;

public final class AppDefaults extends BaseComponent implements Contract {}
