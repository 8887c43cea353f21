/*
 * Serializable record pairing a paper_id with a question_id, plus a no field, operator id and
 * time.
 */
package com.eltadex.nurse.models;

public class PaperQuestion extends NurseData {
    public int id;
    
    public int paper_id;
    
    public int question_id;
    
    public int no;
    
    public int ope_id;
    
    public String ope_time;
    
    public int architecture_id;
}
