/*
 * Holds a flat set of integer meter settings: a read command, a phase count, and four register
 * groups prefixed V, C, P and E. Each group has a data type, a register accuracy and a register
 * unit, followed by value fields: V and C carry three values suffixed L1, L2 and L3, P carries a
 * total plus those three, and E carries only a total. There is no constructor, so every field
 * begins at 0 and changes only through its own setter. toString emits all twenty-five fields in
 * declaration order.
 */
package com.soldevel.bluetooth.library.model;

public class ElectricMeterConfigurationParameter
{
    /**
     * The explicit = 0 initialisers match Java's default for int fields, so removing them would
     * not change any starting value.
     */
    private int readCmd = 0;
    /**
     * phaseNumber is not used here to limit which L1, L2 and L3 fields are kept or printed; all
     * three stay in every group regardless of its value.
     */
    private int phaseNumber = 0;
    private int V_Data_Type = 0;
    private int V_REG_Accuracy = 0;
    private int V_REG_Unit = 0;
    private int V_L1_N = 0;
    private int V_L2_N = 0;
    private int V_L3_N = 0;
    private int C_Data_Type = 0;
    private int C_REG_Accuracy = 0;
    /**
     * In the C group the unit field is named L_REG_Unit, with accessors getL_REG_Unit and
     * setL_REG_Unit; any code that looks up fields by a C_ prefix will miss it.
     */
    private int L_REG_Unit = 0;
    private int C_L1 = 0;
    private int C_L2 = 0;
    private int C_L3 = 0;
    private int P_Data_Type = 0;
    private int P_REG_Accuracy = 0;
    private int P_REG_Unit = 0;
    private int P_Total = 0;
    private int P_L1 = 0;
    private int P_L2 = 0;
    private int P_L3 = 0;
    private int E_Data_Type = 0;
    private int E_REG_Accuracy = 0;
    private int E_REG_Unit = 0;
    private int E_Total = 0;

    @Override
    public String toString()
    {
        // Every field is listed, including those still at 0, so an unset value and a genuine zero
        // look the same in the output.
        return "ElectricMeterConfigurationParameter{" +
                "readCmd=" + readCmd +
                ", phaseNumber=" + phaseNumber +
                ", V_Data_Type=" + V_Data_Type +
                ", V_REG_Accuracy=" + V_REG_Accuracy +
                ", V_REG_Unit=" + V_REG_Unit +
                ", V_L1_N=" + V_L1_N +
                ", V_L2_N=" + V_L2_N +
                ", V_L3_N=" + V_L3_N +
                ", C_Data_Type=" + C_Data_Type +
                ", C_REG_Accuracy=" + C_REG_Accuracy +
                ", L_REG_Unit=" + L_REG_Unit +
                ", C_L1=" + C_L1 +
                ", C_L2=" + C_L2 +
                ", C_L3=" + C_L3 +
                ", P_Data_Type=" + P_Data_Type +
                ", P_REG_Accuracy=" + P_REG_Accuracy +
                ", P_REG_Unit=" + P_REG_Unit +
                ", P_Total=" + P_Total +
                ", P_L1=" + P_L1 +
                ", P_L2=" + P_L2 +
                ", P_L3=" + P_L3 +
                ", E_Data_Type=" + E_Data_Type +
                ", E_REG_Accuracy=" + E_REG_Accuracy +
                ", E_REG_Unit=" + E_REG_Unit +
                ", E_Total=" + E_Total +
                '}';
    }

    public int getReadCmd()
    {
        return this.readCmd;
    }

    /**
     * Every setter takes a parameter named _V and stores it unchanged; no range, sign or phase
     * check is made.
     */
    public void setReadCmd(int _V)
    {
        this.readCmd = _V;
    }

    public int getPhaseNumber()
    {
        return this.phaseNumber;
    }

    public void setPhaseNumber(int _V)
    {
        this.phaseNumber = _V;
    }

    public int getV_Data_Type()
    {
        return this.V_Data_Type;
    }

    public void setV_Data_Type(int _V)
    {
        this.V_Data_Type = _V;
    }

    public int getV_REG_Accuracy()
    {
        return this.V_REG_Accuracy;
    }

    public void setV_REG_Accuracy(int _V)
    { this.V_REG_Accuracy = _V; }

    public int getV_REG_Unit()
    {
        return this.V_REG_Unit;
    }

    public void setV_REG_Unit(int _V)
    {
        this.V_REG_Unit = _V;
    }

    /**
     * The single-line accessors behave exactly like the multi-line ones; only the formatting
     * differs.
     */
    public int getV_L1_N() { return this.V_L1_N; }

    public void setV_L1_N(int _V) { this.V_L1_N = _V; }

    public int getV_L2_N() { return this.V_L2_N; }

    public void setV_L2_N(int _V) { this.V_L2_N = _V; }

    public int getV_L3_N() { return this.V_L3_N; }

    public void setV_L3_N(int _V) { this.V_L3_N = _V; }

    public int getC_Data_Type()
    {
        return this.C_Data_Type;
    }

    public void setC_Data_Type(int _V)
    {
        this.C_Data_Type = _V;
    }

    public int getC_REG_Accuracy()
    {
        return this.C_REG_Accuracy;
    }

    public void setC_REG_Accuracy(int _V)
    { this.C_REG_Accuracy = _V; }

    public int getL_REG_Unit()
    {
        return this.L_REG_Unit;
    }

    public void setL_REG_Unit(int _V)
    {
        this.L_REG_Unit = _V;
    }

    public int getC_L1() { return this.C_L1; }

    public void setC_L1(int _V) { this.C_L1 = _V; }

    public int getC_L2() { return this.C_L2; }

    public void setC_L2(int _V) { this.C_L2 = _V; }

    public int getC_L3() { return this.C_L3; }

    public void setC_L3(int _V) { this.C_L3 = _V; }

    public int getP_Data_Type()
    {
        return this.P_Data_Type;
    }

    public void setP_Data_Type(int _V)
    {
        this.P_Data_Type = _V;
    }

    public int getP_REG_Accuracy()
    {
        return this.P_REG_Accuracy;
    }

    public void setP_REG_Accuracy(int _V)
    {
        this.P_REG_Accuracy = _V;
    }

    public int getP_REG_Unit()
    {
        return this.P_REG_Unit;
    }

    public void setP_REG_Unit(int _V)
    {
        this.P_REG_Unit = _V;
    }

    public int getP_Total() { return this.P_Total; }

    public void setP_Total(int _V) { this.P_Total = _V; }

    public int getP_L1() { return this.P_L1; }

    public void setP_L1(int _V) { this.P_L1 = _V; }

    public int getP_L2() { return this.P_L2; }

    public void setP_L2(int _V) { this.P_L2 = _V; }

    public int getP_L3() { return this.P_L3; }

    public void setP_L3(int _V) { this.P_L3 = _V; }

    public int getE_Data_Type()
    {
        return this.E_Data_Type;
    }

    public void setE_Data_Type(int _V)
    {
        this.E_Data_Type = _V;
    }

    public int getE_REG_Accuracy()
    {
        return this.E_REG_Accuracy;
    }

    public void setE_REG_Accuracy(int _V)
    { this.E_REG_Accuracy = _V; }

    public int getE_REG_Unit()
    {
        return this.E_REG_Unit;
    }

    public void setE_REG_Unit(int _V)
    {
        this.E_REG_Unit = _V;
    }

    /**
     * E has only a total value, with no L1, L2 or L3 fields, unlike the V, C and P groups.
     */
    public int getE_Total() { return this.E_Total; }

    public void setE_Total(int _V) { this.E_Total = _V; }
}
