/*
 * Pairs a searchable table with a combo of pathway names and filters the container's reactions and
 * metabolites by pathway for subclasses to show. The constructor converts the container into a
 * steady-state model, which supplies reaction bounds. Nothing is laid out until initGUI is called,
 * and initGUI relies on the pathway list being non-empty. Subclasses react to combo changes
 * through itemStateChanged and fill the table in updateTable, and the four lookup helpers are
 * there for them to build table rows and extra-info columns for one pathway.
 */
package valvator.core.gui.genericpanel.tablesearcher;

import container.Container;
import container.components.CompartmentCI;
import container.components.MetaboliteCI;
import container.components.ReactionCI;
import container.components.ReactionTypeEnum;

import gui.components.searchableCombo.AutoComboBox;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import metabolic.model.components.Compartment;
import metabolic.model.components.Metabolite;
import metabolic.model.components.Reaction;
import metabolic.model.components.enums.ReactionType;
import metabolic.model.converters.ContainerConverter;
import metabolic.model.exceptions.InvalidSteadyStateModelException;
import metabolic.model.steadystatemodel.ISteadyStateModel;

import utilities.datastructures.map.indexedhashmap.IndexedHashMap;

public abstract class ComboTableSearchPanel extends JPanel implements ItemListener{
	
	private static final long serialVersionUID = 1L;
	public String title;
	public String filePath;
	public Container container;
	/**
	 * Sorted pathway names for the combo; its first entry is the initial selection.
	 */
	public TreeSet<String> list;
	/**
	 * Reactions passed to the container's extra-pathway generation, set through
	 * setReactionsWithoutPathway before reactions are looked up for the reactions table.
	 */
	public Set<String> reactionsWithoutPathway;
	public JPanel jPanel1;
	private JLabel pathLabel;
	public JComboBox jComboBox1;
	private ISteadyStateModel model;
	private JPanel jPanel2;
	
	/**
	 * If the conversion throws, the trace is printed and the failure is rethrown, as no table can
	 * be built without the model. The reaction bounds read in getReactionsByPathway come from it.
	 */
	public ComboTableSearchPanel(String title, String filePath, Container container, TreeSet<String> list){
		this.title = title;
		this.filePath = filePath;
		this.container = container;
		ContainerConverter cc = new ContainerConverter(container);
		try{
			this.model = cc.convert();
		}
		catch (InvalidSteadyStateModelException e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		catch (Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		this.list = list;
	}
	public void addItemList(String item){
		list.add(item);
	}
	public void setReactionsWithoutPathway(Set<String> reactionsWithoutPathway){
		this.reactionsWithoutPathway =reactionsWithoutPathway;
	}
	public void initGUI() {
		GridBagLayout thisLayout = new GridBagLayout();
		thisLayout.rowWeights = new double[] {0.1, 0.0};
		thisLayout.rowHeights = new int[] {7, 7};
		thisLayout.columnWeights = new double[] {0.0, 0.1};
		thisLayout.columnWidths = new int[] {7, 7};
		this.setLayout(thisLayout);
		{
			// The table panel takes the same title, file path and container given to this panel's
			// constructor.
			this.jPanel1=new LinkableTableSearchPanel(title, filePath, container);
			this.add(jPanel1, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		}
		{
			// list.first() below throws on an empty TreeSet, so the list needs at least one
			// pathway before initGUI runs.
			ComboBoxModel jComboBox1Model = 
				new DefaultComboBoxModel(list.toArray());
			jComboBox1 = new AutoComboBox(list,list.first());
			
				jComboBox1.setModel(jComboBox1Model);
				// The listener is attached before the first updateTable call, so the table is
				// filled once here for the first pathway and afterwards on each item change.
				jComboBox1.addItemListener(this);
				updateTable(list.first());
			
			pathLabel = new JLabel();
			pathLabel.setText("Pathways:");
			jPanel2 = new JPanel();
			jPanel2.add(pathLabel);
			jPanel2.add(jComboBox1);
			add(jPanel2, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
			jPanel2.setBorder(BorderFactory.createTitledBorder(""));

		}
	}
	public abstract void itemStateChanged(ItemEvent event);
	public abstract void updateTable(String pathway);
	
	/**
	 * Builds, keyed by reaction id, a Reaction for each container reaction whose subsystem equals
	 * the pathway; reactions with no subsystem are skipped. Bounds come from the converted model,
	 * so each matching id must also be present there.
	 */
	public IndexedHashMap<String, Reaction> getReactionsByPathway(String pathway, boolean isForReactions) throws InvalidSteadyStateModelException, Exception{
		IndexedHashMap<String, Reaction> reactions = new IndexedHashMap<String, Reaction>();
		// For the reactions view the container first generates its extra pathway from
		// reactionsWithoutPathway. The finally block undoes it, so the container is restored even
		// when the loop throws.
		if(isForReactions)container.generateExtraPathway(reactionsWithoutPathway);
		try{
			for(ReactionCI r:container.getReactions().values()){
				ReactionType type = null;
				if(r.getSubsystem()!=null && r.getSubsystem().equals(pathway)){
					if(r.getType().equals(ReactionTypeEnum.Drain)){
						type=ReactionType.DRAIN;
					}
					else if(r.getType().equals(ReactionTypeEnum.Internal)){
						type=ReactionType.INTERNAL;
					}
					else if(r.getType().equals(ReactionTypeEnum.Transport)){
						type=ReactionType.TRANSPORT;
					}
					else if(r.getType().equals(ReactionTypeEnum.Undefined))
						type=ReactionType.UNKNOWN;
					reactions.put(r.getId(), new Reaction(r.getId(), r.isReversible(),type,model.getReaction(r.getId()).getConstraints().getLowerLimit(),model.getReaction(r.getId()).getConstraints().getUpperLimit()));
				}
			}
		}
		finally{
			if(isForReactions)container.undoGenerateExtraPathway(reactionsWithoutPathway);
		}
		return reactions;
	}//end getReactionsByPathway()
	/**
	 * Returns null when the container has no reaction extra info. It keeps a column only if some
	 * reaction of the pathway has a non-null, non-empty value in it, then copies every entry of
	 * that column for the pathway's reactions, empty ones included. Example: column with r1 "" and
	 * r2 "x": pathway {r1} drops it, pathway {r1, r2} keeps both entries.
	 */
	public Map<String, Map<String,String>> getReactionsExtraInfoByPathway(String pathway) throws InvalidSteadyStateModelException, Exception{
		Map<String, Map<String,String>>extraInfo = new HashMap<String, Map<String,String>>();
		IndexedHashMap<String,Reaction> reactions = getReactionsByPathway(pathway, true);
		Map<String, Map<String,String>> allExtraInfo = container.getReactionsExtraInfo();
		if(allExtraInfo ==null)return null;
		for(String extra : allExtraInfo.keySet()){
			boolean keepGoing = false;
			for(String s : allExtraInfo.get(extra).keySet()){
				if(reactions.containsKey(s) && allExtraInfo.get(extra).get(s) != null && !allExtraInfo.get(extra).get(s).equals("")){
					keepGoing = true;
				}
			}
			if(keepGoing){
				extraInfo.put(extra, new HashMap<String, String>());
				for(String reaction:allExtraInfo.get(extra).keySet()){
					if(reactions.containsKey(reaction)){
						extraInfo.get(extra).put(reaction, allExtraInfo.get(extra).get(reaction));
					}
				}
			}
		}
		return extraInfo;
	}
	/**
	 * True at the first reaction whose EC number is non-null and not empty or all whitespace,
	 * because the regex must match the whole string; an empty map gives false.
	 */
	public boolean reactionsHaveECNumber(IndexedHashMap<String,Reaction> reactions){
            for (String s:reactions.keySet())
                  if(container.getReaction(s).getEc_number()!=null && !container.getReaction(s).getEc_number().matches("\\s*"))
				return true;
		return false;
	}
	public IndexedHashMap<String, Metabolite> getMetabolitesByPathway(String pathway) throws InvalidSteadyStateModelException, Exception{
		IndexedHashMap<String, Metabolite> metabolites = new IndexedHashMap<String, Metabolite>();
		// Called with false, so no extra pathway is generated for the metabolite view.
		IndexedHashMap<String, Reaction> reactions = getReactionsByPathway(pathway, false);
		Set<String> metabolitesIDs = new TreeSet<String>();
		// The no-pathway entry takes the container's metabolites without pathway instead of
		// collecting them from reactions.
		if(pathway.equals(Container.NOPATHWAY))
			metabolitesIDs = container.getMetabolitesWithoutPathway();
		else{
			for(String s: reactions.keySet()){
				metabolitesIDs.addAll(container.getReaction(s).getMetaboliteSetIds());
			}
		}
		for(String s : metabolitesIDs){
			MetaboliteCI m = container.getMetabolite(s);
			Compartment comp = null;
			// When a metabolite sits in several compartments the last one scanned wins; with none
			// the compartment stays null.
			for(CompartmentCI c : container.getCompartments().values()){
				if(c.getMetabolitesInCompartmentID().contains(m.getId())){
					comp = new Compartment(c.getId());
				}
			}
			metabolites.put(m.getId(), new Metabolite(m.getId(), m.getName(), comp));
		}
		
		return metabolites;
	}
	/**
	 * Same column filtering as getReactionsExtraInfoByPathway, applied to the pathway's
	 * metabolites and the container's metabolite extra info.
	 */
	public Map<String, Map<String,String>> getMetabolitesExtraInfoByPathway(String pathway) throws InvalidSteadyStateModelException, Exception{
		Map<String, Map<String,String>>extraInfo = new HashMap<String, Map<String,String>>();
		IndexedHashMap<String,Metabolite> metabolites = getMetabolitesByPathway(pathway);
		Map<String, Map<String,String>> allExtraInfo = container.getMetabolitesExtraInfo();
		if(allExtraInfo ==null)return null;
		for(String extra : allExtraInfo.keySet()){
			boolean keepGoing = false;
			for(String s : allExtraInfo.get(extra).keySet()){
				if(metabolites.containsKey(s) && allExtraInfo.get(extra).get(s) != null && !allExtraInfo.get(extra).get(s).equals("")){
					keepGoing = true;
				}
			}
			if(keepGoing){
				extraInfo.put(extra, new HashMap<String, String>());
				for(String metabolite:allExtraInfo.get(extra).keySet()){
					if(metabolites.containsKey(metabolite)){
						extraInfo.get(extra).put(metabolite, allExtraInfo.get(extra).get(metabolite));
					}
				}
			}
		}
		return extraInfo;
	}

}
