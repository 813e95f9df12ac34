/*
 * Groups a set of identifiers as public static strings, each holding a numeric id as text. The
 * fields are not final, so an assignment anywhere changes the value every reader sees.
 */
package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

public class CentersWithSpecialPermits {
    public static String ID_TGCUSTOM_GO_FIT = "378";
    public static String ID_TGCUSTOM_MY_GO_FIT_CORPORATE = "1141";
    public static String ID_TGCUSTOM_MY_GO_FIT = "1140";
    public static String ID_TGCUSTOM_CET10 = "824";
    public static String ID_TGCUSTOM_MUSCLE = "261";
    public static String ID_TGCUSTOM_ZAGROS = "33";
    public static String ID_TGCUSTOM_ATALANTA = "344";
    public static String ID_TGCUSTOM_COOLWELLBEING = "1409";
    public static String ID_TGCUSTOM_QUOFITNESS = "4";
    public static String ID_TGCUSTOM_CNGRANOLLERS = "349";
}
