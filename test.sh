# Builds, then feeds the start lines and checks what each job prints.
mvn -q -f stubs install && mvn -q clean package || exit 1
run() { java -cp target/envoysummon-1.0.jar:stubs/target/classes org.bukkit.Bukkit Alex Bob 2>&1; }
p=0 f=0
check() { if [ "$(echo "$out" | grep -c "$2")" = $1 ]; then p=$((p+1)); else f=$((f+1)); echo "FAIL: $2"; fi; }
out=$(printf '%s\n' 'console /envoysummon' 'Alex /es give Bob' 'console /es give Nobody' 'console /envoysummon give Alex' 'Alex place' 'Alex LEFT_CLICK_AIR' 'Alex RIGHT_CLICK_AIR' 'Alex RIGHT_CLICK_BLOCK' | run)
check 1 'successfully enabled'
check 1 'successfully disabled'
check 1 'CONSOLE: .*Type /envoysummon give'
check 0 'Bob: .*received'
check 1 'CONSOLE: .*Usage: /es give <player>'
check 1 'Alex: .*You have received'
check 1 'CONSOLE: .*gave an Envoy Summon to Alex'
check 1 'Place cancelled: true'
check 1 'Block set to AIR'
check 1 "Alex: .*can't place"
check 1 'CONSOLE: .*/supplycrates stop'
check 1 'CONSOLE: .*/supplycrates start'
check 2 'Alex .*has just summoned'
out=$( (yes 'console /es give Alex' | head -36; echo 'Alex RIGHT_CLICK_AIR') | run)
check 1 'Alex: .*Inventory full!'
check 0 'summoned\|supplycrates'
echo "$p passed, $f failed"
[ $f = 0 ]
